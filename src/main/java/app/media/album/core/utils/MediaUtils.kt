/*
 * Liveness checks for activities and contexts, and a test for URI paths versus plain paths.
 */
package app.media.album.core.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object MediaUtils {
    @JvmStatic
    fun isActivityDestroyed(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed

    @JvmStatic
    fun isContextAlive(context: Context?): Boolean {
        var c = context
        // Unwraps ContextWrapper layers until an Activity decides the answer; a non-activity base
        // context counts as alive when it is not null.
        while (c is ContextWrapper) {
            if (c is Activity) return !isActivityDestroyed(c)
            c = c.baseContext
        }
        return c != null
    }

    /** A content:// or file:// URI, as opposed to a plain file path. */
    @JvmStatic
    fun isUriPath(path: String?): Boolean =
        path != null && (path.startsWith("content://") || path.startsWith("file://"))
}
