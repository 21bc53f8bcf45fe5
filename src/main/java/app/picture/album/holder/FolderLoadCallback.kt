package app.picture.album.holder

import app.media.album.core.entity.LocalMediaFolder
import app.media.album.core.listener.OnQueryResultListener
import app.media.album.core.utils.MediaUtils
import com.dn.picture.ui.album.AlbumFragment

/** Shows the loaded folders in the folder strip, the first ("all photos") selected and named in the bar. */
class FolderLoadCallback(private val fragment: AlbumFragment) : OnQueryResultListener<LocalMediaFolder>() {
    override fun onComplete(data: ArrayList<LocalMediaFolder>, current: Boolean) {
        if (MediaUtils.isActivityDestroyed(fragment.activity) || fragment.view == null) return
        fragment.dirAdapter.selectedPosition = 0
        fragment.dirAdapter.setList(data)
        data.firstOrNull()?.let {
            fragment.config.selectedFolder = it
            fragment.mBinding.barAlbum.setTitle(it.folderName)
        }
    }
}
