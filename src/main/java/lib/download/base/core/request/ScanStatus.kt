package lib.download.base.core.request

/**
 * One download: the file at [url] saved as [fileName] in [dir]. A partial file is resumed when
 * [resumable]; [overwrite] replaces a finished file of the same name. Setting [canceled] stops it.
 */
class ScanStatus @JvmOverloads constructor(
    val url: String,
    val dir: String,
    var fileName: String,
    val overwrite: Boolean = true,
) {
    var resumable: Boolean = true

    @Volatile
    var canceled: Boolean = false

    val isCanceled: Boolean get() = canceled
}
