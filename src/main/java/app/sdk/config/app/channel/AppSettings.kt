package app.sdk.config.app.channel

import android.content.Context

/**
 * The app's distribution channel, sent to the server in the Phead header.
 */
interface AppSettings {
    class ChannelInfo(val channel: String, val productId: String)

    fun getChannelInfo(context: Context): ChannelInfo?
}
