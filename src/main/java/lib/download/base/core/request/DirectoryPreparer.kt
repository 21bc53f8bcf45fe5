/*
 * Checks a download directory before use and fails with DownloadException.
 */
package lib.download.base.core.request

import lib.download.base.core.exception.DownloadException
import java.io.File

/** Makes sure the download directory exists and is writable. */
class DirectoryPreparer {
    fun prepare(dir: String) {
        val folder = File(dir)
        if (!folder.exists() && !folder.mkdirs()) throw DownloadException("Can not create the folder $dir")
        // Also catches a path that exists but is a plain file or is read-only.
        if (!folder.isDirectory || !folder.canWrite()) throw DownloadException("The folder $dir is not writable")
    }
}
