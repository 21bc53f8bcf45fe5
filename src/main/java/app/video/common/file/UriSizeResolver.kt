package app.video.common.file

import android.net.Uri
import app.util.CoroutineUtils
import java.io.File

/**
 * The byte size of the file behind a uri, 0 when unknown.
 */
object UriSizeResolver {
    fun getSize(uri: Uri): Long = when (uri.scheme) {
        null, "file" -> uri.path?.let { File(it).length() } ?: 0L
        else -> runCatching {
            CoroutineUtils.appContext().contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize }
        }.getOrNull() ?: 0L
    }
}
