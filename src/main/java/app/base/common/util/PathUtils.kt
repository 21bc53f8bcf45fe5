package app.base.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import java.io.File

/** File paths of the photo flow: cache and save folders, file kinds, media scan. */
object PathUtils {
    private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp", "gif", "bmp", "heic")

    @JvmStatic
    fun isImageFile(path: String): Boolean = extension(path) in IMAGE_EXTENSIONS

    @JvmStatic
    fun getMimeType(path: String): String {
        val ext = extension(path)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: when {
            ext in IMAGE_EXTENSIONS -> "image/" + if (ext == "jpg") "jpeg" else ext
            ext == "mp4" -> "video/mp4"
            else -> "application/octet-stream"
        }
    }

    @JvmStatic
    fun isVideo(mimeType: String?): Boolean = mimeType?.startsWith("video") == true

    /** Folder [name] in the app's cache (external if mounted), e.g. for compressed uploads. */
    @JvmStatic
    fun getDiskCacheDir(context: Context, name: String): String {
        val root = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            context.externalCacheDir ?: context.cacheDir
        } else context.cacheDir
        return File(root, name).absolutePath
    }

    /** Folder [folder] in the app's own files, where results are downloaded before they go to the gallery. */
    @JvmStatic
    fun getStorageDir(context: Context, folder: String): String {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, folder)
        dir.mkdirs()
        return dir.absolutePath
    }

    /** A new file path for a photo taken by the camera. */
    @JvmStatic
    fun getSavePath(context: Context): String =
        File(getDiskCacheDir(context, "camera").also { File(it).mkdirs() }, "IMG_${System.currentTimeMillis()}.jpg").absolutePath

    @JvmStatic
    fun notifyMediaScanner(context: Context, uri: Uri) {
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }

    private fun extension(path: String): String =
        path.substringAfterLast('/').substringAfterLast('.', "").lowercase()
}
