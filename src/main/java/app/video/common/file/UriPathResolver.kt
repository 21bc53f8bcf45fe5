package app.video.common.file

import android.net.Uri
import android.provider.MediaStore
import app.util.CoroutineUtils

/**
 * The file path behind a file:// uri, or the media store's path of a content:// uri (the file's name where
 * the provider, like the app's FileProvider, has no path column).
 */
object UriPathResolver {
    fun resolvePath(uri: Uri): String? = when (uri.scheme) {
        null, "file" -> uri.path
        "content" -> CoroutineUtils.appContext().contentResolver
            .query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { if (it.moveToFirst() && it.columnCount > 0) it.getString(0) else null } ?: uri.lastPathSegment
        else -> null
    }
}
