package app.shell.stock.base.channel

import android.content.pm.PackageManager
import lib.modular.base.core.ModularBase

/**
 * The distribution channel that the package carries in its manifest meta-data ("CHANNEL"), with
 * the other string meta-data as extras; null when the package names none.
 */
object ChannelReader {
    class Info(val a: String, val b: Map<String, String>)

    @JvmStatic
    fun getChannelInfo(): Info? {
        val app = ModularBase.app
        val meta = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
            ?: return null
        val channel = meta.getString("CHANNEL") ?: return null
        val extras = meta.keySet().mapNotNull { key -> meta.getString(key)?.let { key to it } }.toMap()
        return Info(channel, extras)
    }
}
