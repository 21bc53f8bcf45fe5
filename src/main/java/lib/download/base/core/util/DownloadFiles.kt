package lib.download.base.core.util

import java.io.File

object DownloadFiles {
    /** Deletes the file if it is there; true when nothing is left. */
    @JvmStatic
    fun deleteFile(file: File?): Boolean = file == null || !file.exists() || file.delete()
}
