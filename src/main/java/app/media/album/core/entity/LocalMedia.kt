package app.media.album.core.entity

/**
 * One picture or video of the device's media store, as the album grid shows it. [path] is the
 * content URI (or file path) to load, [realPath] the file on disk; the other paths are set only
 * where a copy of the file was made (sandbox, original, compressed, cropped).
 */
data class LocalMedia(
    var id: Long = 0L,
    var path: String = "",
    var realPath: String = "",
    var mimeType: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var size: Long = 0L,
    var duration: Long = 0L,
    var bucketId: Long = 0L,
    var parentFolderName: String = "",
    var dateAdded: Long = 0L,
) {
    var sandboxPath: String = ""
    var isOriginal: Boolean = false
    var originalPath: String = ""
    var androidQToPath: String = ""
    var isCompressed: Boolean = false
    var compressPath: String = ""
    var isCut: Boolean = false
    var cutPath: String = ""
}
