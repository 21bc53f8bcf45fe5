package app.album.common

import app.media.album.core.entity.LocalMedia
import app.media.album.core.entity.LocalMediaFolder

/** Settings and selection state of the album picker. */
class AlbumConfig {
    /** 0 all media, 1 images, 2 videos. */
    var mediaType: Int = TYPE_IMAGE
    var allPhotoTitle: String = ""
    val selectedMedia: ArrayList<LocalMedia> = ArrayList()
    val previewMedia: ArrayList<LocalMedia> = ArrayList()
    var selectedFolder: LocalMediaFolder? = null

    /** The folder whose media the grid shows. */
    val currentFolder: LocalMediaFolder? get() = selectedFolder

    companion object {
        const val TYPE_ALL = 0
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
    }
}
