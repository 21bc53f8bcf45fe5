/*
 * Debug logging for downloads under the tag "download:<tag>", silenced by setting enabled to
 * false.
 */
package lib.download.base.core.util

import android.util.Log

object DownloadLog {
    @JvmField
    var enabled: Boolean = true

    @JvmField
    var tag: String = "download"

    @JvmStatic
    fun debug(tag: String, msg: String) {
        if (enabled) Log.d("${DownloadLog.tag}:$tag", msg)
    }
}
