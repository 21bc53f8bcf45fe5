package app.media.album.core.entity

/**
 * One bucket of the media store (folder id -1 is "all photos"), with the grid state kept for it
 * while another folder is shown: the loaded [data], its [page] and whether it [hasMore].
 */
class LocalMediaFolder {
    var folderId: Long = 0L
    var folderName: String = ""
    var firstImagePath: String = ""
    var imageNum: Int = 0
    var data: ArrayList<LocalMedia> = ArrayList()
    var page: Int = 1
    var hasMore: Boolean = true

    val name: String get() = folderName
}
