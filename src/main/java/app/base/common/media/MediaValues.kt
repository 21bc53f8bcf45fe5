/*
 * Builds the media-store row for inserting a file under Pictures or Movies in a named subfolder.
 */
package app.base.common.media

import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import app.base.common.util.PathUtils
import java.io.File

/** The media-store row of a picture or video saved into the gallery folder [folder]. */
object MediaValues {
    @JvmStatic
    fun image(folder: String, file: File): ContentValues =
        values(Environment.DIRECTORY_PICTURES, folder, file)

    @JvmStatic
    fun video(folder: String, file: File): ContentValues =
        values(Environment.DIRECTORY_MOVIES, folder, file)

    private fun values(root: String, folder: String, file: File) = ContentValues().apply {
        val now = System.currentTimeMillis()
        put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        put(MediaStore.MediaColumns.MIME_TYPE, PathUtils.getMimeType(file.path))
        // The media store keeps these dates in seconds, hence the division of the millisecond
        // clock.
        put(MediaStore.MediaColumns.DATE_ADDED, now / 1000)
        put(MediaStore.MediaColumns.DATE_MODIFIED, now / 1000)
        put(MediaStore.MediaColumns.SIZE, file.length())
        // Example: image("Cam", file) gives the relative path Pictures/Cam.
        put(MediaStore.MediaColumns.RELATIVE_PATH, root + File.separator + folder)
    }
}
