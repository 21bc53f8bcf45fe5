package app.ads.sdk.config

import android.content.Context

/**
 * The device and app facts that device activation sends.
 */
interface AdConfigLoader {
    class Config(
        val brand: String,
        val model: String,
        val imei: String,
        val oaid: String,
        val appVersion: String,
        val packageName: String
    )

    fun getConfig(context: Context): Config?
}
