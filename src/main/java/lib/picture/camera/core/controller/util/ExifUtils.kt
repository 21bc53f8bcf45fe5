package lib.picture.camera.core.controller.util

import androidx.exifinterface.media.ExifInterface

object ExifUtils {
    /** Clockwise rotation in degrees that the photo file's EXIF orientation asks for; 0 when unreadable. */
    @JvmStatic
    fun getOrientation(path: String): Int = try {
        ExifInterface(path).rotationDegrees
    } catch (e: Exception) {
        0
    }
}
