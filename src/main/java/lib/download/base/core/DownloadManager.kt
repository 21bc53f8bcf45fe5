/*
 * Process-wide registry of per-directory download records, reached through getInstance. Each
 * DirTask maps a file name to its File in a concurrent map.
 */
package lib.download.base.core

import java.io.File
import java.util.concurrent.ConcurrentHashMap

/** Keeps, per download directory, the files left there by downloads (partial or finished). */
class DownloadManager private constructor() {
    private val tasks = ConcurrentHashMap<String, DirTask>()

    /**
     * Keyed by absolute path, this creates an empty DirTask on the first lookup, so it never
     * returns null.
     */
    fun findTask(dir: String): DirTask? = tasks.getOrPut(File(dir).absolutePath) { DirTask() }

    class DirTask {
        val files: MutableMap<String, File> = ConcurrentHashMap()

        fun record(name: String, file: File) {
            files[name] = file
        }

        fun remove(name: String) {
            files.remove(name)
        }
    }

    companion object {
        private val instance = DownloadManager()

        @JvmStatic
        fun getInstance(): DownloadManager = instance
    }
}
