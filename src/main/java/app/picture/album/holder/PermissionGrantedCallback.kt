/*
 * Sets up the album screen once storage permission is known. If permission is granted, it attaches
 * the folder strip and a three-column image grid with their listeners. It then selects the folder
 * with id -1, loads its first page and starts loading all folders on a background executor. If
 * permission is denied, it shows a toast and closes the activity.
 */
package app.picture.album.holder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.modular.base.core.ModularBase
import app.base.ui.toast.ToastUtil
import app.media.album.core.entity.LocalMediaFolder
import app.media.album.core.loader.LoadAllFoldersTask
import app.media.album.core.thread.TaskExecutor
import com.camera.littlesweets.R
import com.dn.album.core.widget.GridSpacingItemDecoration
import com.dn.picture.ui.album.AlbumFragment

class PermissionGrantedCallback(private val fragment: AlbumFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            val rvAlbum = fragment.mBinding.rvAlbum
            rvAlbum.layoutManager = LinearLayoutManager(
                fragment.requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            // Folder taps go through FolderClickListener, which relies on the selected folder set
            // further below.
            fragment.dirAdapter.setOnItemClickListener(FolderClickListener(fragment))
            rvAlbum.setAdapter(fragment.dirAdapter)
            fragment.mBinding.apply {
                rvCur.setOnRecyclerViewScrollStateListener(GlideScrollListener(fragment))
                // The fragment itself receives the grid's preload events, which drive load-more.
                rvCur.setOnRecyclerViewPreloadListener(fragment)
                val spanCount = 3
                // 5dp converted to pixels
                val spacing = (ModularBase.app.resources.displayMetrics.density * 5.0f + 0.5f).toInt()
                val h = (ModularBase.app.resources.displayMetrics.density * 5.0f + 0.5f).toInt()

                rvCur.addItemDecoration(GridSpacingItemDecoration(spanCount, spacing, h, false))
                fragment.imageAdapter.setOnItemClickListener(MediaItemClickListener(fragment))
                rvCur.setLayoutManager(
                    GridLayoutManager(
                        fragment.requireContext(),
                        spanCount
                    )
                )
                rvCur.setAdapter(fragment.imageAdapter)
                // A placeholder folder with id -1 is marked as selected. It matches the id passed
                // to loadFirstPage, so the first folder tap compares against -1.
                fragment.config.selectedFolder = LocalMediaFolder().apply {
                    folderId = -1L
                }
                fragment.loadFirstPage(-1L)
                fragment.photoLoader.run {
                    val folderLoadCallback = FolderLoadCallback(fragment)
                    // The folder list is loaded off the main thread, and FolderLoadCallback
                    // delivers the result.
                    TaskExecutor.execute(LoadAllFoldersTask(this, folderLoadCallback))
                }
            }
        } else {
            // Without storage permission the screen cannot show anything, so it reports the
            // problem and finishes.
            ToastUtil.show(ModularBase.app.resources.getString(R.string.album_lack_storage_permission))
            fragment.requireActivity().finish()
        }
    }

}
