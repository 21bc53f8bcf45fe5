package app.shell.track.event.common

import stat.sdk.path.PathUtils

/**
 * The params an app-level event starts from: the page it belongs to.
 */
object EventParams {
    @JvmStatic
    fun fill(map: MutableMap<String, String>, page: String) {
        PathUtils.putPage(map, page)
    }
}
