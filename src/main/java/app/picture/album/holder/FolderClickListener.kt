/*
 * Handles a tap in the horizontal folder strip by switching the grid to that folder. Before it
 * switches, it saves the grid's current items, page number and load-more flag into the folder that
 * was selected before. The tapped folder's saved items are reused only when that folder is fully
 * loaded. Otherwise the folder is fetched again from page 1, and RefreshCallback fills the grid.
 * The title and the strip highlight are then updated.
 */
package app.picture.album.holder

import android.view.View
import app.media.album.core.entity.LocalMedia
import app.media.album.core.entity.LocalMediaFolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dn.picture.ui.album.AlbumFragment
import java.util.ArrayList

class FolderClickListener(private val fragment: AlbumFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        with(adapter.data[i] as LocalMediaFolder) {
            val media = fragment.config.selectedFolder
            // Tapping the folder that is already selected skips the save and reload, and only
            // reaches the title and highlight updates below.
            if (fragment.config.selectedFolder?.folderId != folderId) {
                // Save the current images and paging state into the previously selected folder
                val mediaFolder = fragment.dirAdapter.data.find {
                    (it as LocalMediaFolder).folderId == media?.folderId
                }
                (mediaFolder as LocalMediaFolder?)?.let {
                    it.data.also {
                        it.clear()
                        it.addAll(fragment.imageAdapter.data as List<LocalMedia>)
                    }
                    it.page = fragment.page
                    it.hasMore = fragment.mBinding.rvCur.isEnabledLoadMore
                    fragment.dirAdapter.notifyDataSetChanged()
                }
                // Saved items are reused only when the folder has data and hasMore is false,
                // meaning every page was already loaded. A folder that is only partly loaded is
                // fetched again from the start.
                if (data.size > 0 && !hasMore) {
                    fragment.replaceImages(data)
                    fragment.page = page
                    fragment.mBinding.rvCur.setEnabledLoadMore(hasMore)
                    fragment.mBinding.rvCur.smoothScrollToPosition(0)
                } else {
                    // Paging restarts at page 1 with 60 items per page, so a partly loaded folder
                    // never resumes from a stale page.
                    fragment.page = 1
                    fragment.photoLoader.loadPage(
                        folderId,
                        fragment.page,
                        60,
                        RefreshCallback(fragment)
                    )
                }
            }

            // This runs on every tap, so the selected folder is always the tapped one, even if no
            // reload happened.
            fragment.config.selectedFolder = this
            val folderName = folderName
            fragment.mBinding.barAlbum.setTitle(folderName)
            fragment.dirAdapter.selectedPosition = i
            fragment.dirAdapter.notifyDataSetChanged()
        }
    }
}
