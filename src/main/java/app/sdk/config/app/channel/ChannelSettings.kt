package app.sdk.config.app.channel

import android.content.Context
import app.shell.stock.base.channel.ChannelReader
import com.didi.drouter.annotation.Service

/**
 * The channel the package carries (ChannelReader), with its PRODUCT_ID meta-data; null when the
 * package names no channel.
 */
@Service(function = [AppSettings::class], cache = 2)
class ChannelSettings : AppSettings {
    override fun getChannelInfo(context: Context): AppSettings.ChannelInfo? {
        val info = ChannelReader.getChannelInfo() ?: return null
        return AppSettings.ChannelInfo(info.a, info.b["PRODUCT_ID"] ?: "")
    }
}
