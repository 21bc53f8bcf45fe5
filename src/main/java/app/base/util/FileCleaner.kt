package app.base.util

import java.io.File

object FileCleaner {
    /** Deletes the file or folder (with its content) at [path]; true when nothing is left. */
    @JvmStatic
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return !file.exists() || file.deleteRecursively()
    }
}
