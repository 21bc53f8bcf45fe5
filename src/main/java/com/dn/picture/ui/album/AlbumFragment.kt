/*
 * Album grid page that loads local media in pages through MediaLoader into ImageAdapter, driven by
 * the shared AlbumConfig. initView takes the media type from KeyValueStore and the title from
 * resources, switches the window to full screen and requests storage permissions, handing the
 * results to helper callbacks. loadFirstPage resets the page counter and loads a folder's first
 * batch. onLoadMore advances the counter and fetches the next batch through LoadMoreCallback,
 * gated by the list's load-more flag.
 */
package com.dn.picture.ui.album

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.dn.picture.databinding.AlbumFragmentLayoutBinding
import com.dn.picture.ui.album.adapter.AlbumDirAdapter
import com.dn.picture.ui.album.adapter.ImageAdapter
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import com.calrinex.ui.arch.EmptyViewModel

import app.album.bridge.AlbumBridge
import app.media.album.core.listener.OnQueryResultListener
import app.album.common.AlbumConfig
import app.album.common.isActivityDestroyed
import app.album.common.setFullScreen
import app.album.config.AlbumConfigHolder
import app.album.loader.MediaLoader
import app.media.album.core.entity.LocalMedia
import app.launch.PermissionHelper
import lib.modular.base.core.ModularBase
import app.base.store.KeyValueStore
import app.picture.album.holder.FinishActivityAction
import app.picture.album.holder.LoadMoreCallback
import app.picture.album.holder.PermissionDeniedCallback
import app.picture.album.holder.PermissionGrantedCallback

@Route(path = "/id_album/home")
class AlbumFragment : BaseViewBindingFragment<AlbumFragmentLayoutBinding, AbsViewModel>(), AlbumBridge {

    /** 页面 */
    var page = initialPage

    /** 配置 */
    val config: AlbumConfig = AlbumConfigHolder.config

    /** 加载器 */
    val photoLoader: MediaLoader by lazy {
        MediaLoader(ModularBase.app.applicationContext, config)
    }

    /** 生成图片子项适配器 */
    val imageAdapter: ImageAdapter by lazy { ImageAdapter() }

    /** 文件夹适配器 */
    val dirAdapter: AlbumDirAdapter by lazy { AlbumDirAdapter() }

    val lock = Any()

    override fun getLayoutRes(): Int = R.layout.album_fragment_layout

    override fun createViewModel(): AbsViewModel = ViewModelProvider(this).get(EmptyViewModel::class.java)

    override fun initView() {
        // Creates the shared store on first use, so the reads below always have an instance.
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore()
        }
        val store = KeyValueStore.instance!!

        // A missing or non-Int value gives null, and the media type then falls back to 1.
        val mimetype = store.get("Mimetype") as? Int
        val isGuide = store.get("KEY_NEW_GUIDE") as? Boolean ?: false

        config.mediaType = mimetype ?: 1

        config.allPhotoTitle = ModularBase.app.resources.getString(R.string.album_all_photo)

        requireActivity().window.setFullScreen(true)

        mBinding.barAlbum.setOnBackClickListener(FinishActivityAction(this))

        // Granting and denial are registered as separate calls, with denial handled by
        // PermissionDeniedCallback.
        PermissionHelper.requestPermissions(this, PermissionHelper.STORAGE_PERMISSIONS,
            onGranted = PermissionGrantedCallback(this))
        PermissionHelper.onPermissionDenied(this, PermissionHelper.STORAGE_PERMISSIONS,
            PermissionDeniedCallback)
    }

    fun loadFirstPage(folderId: Long) {
        page = initialPage
        // Re-enables load more before the request, since an earlier folder may have switched it
        // off on its last page.
        mBinding.rvCur.setEnabledLoadMore(true)
        // With page reset to 1, the count passed is 1 × 60 = 60.
        photoLoader.loadPage(folderId, page, page * DEFAULT_PAGE_SIZE, object : OnQueryResultListener<LocalMedia>() {
            override fun onComplete(result: ArrayList<LocalMedia>, isHasMore: Boolean) {
                // The result can arrive after the fragment is detached or the activity is
                // destroyed, and then no view is touched.
                val act = activity ?: return
                if (!act.isActivityDestroyed()) {
                    mBinding.rvCur.setEnabledLoadMore(isHasMore)
                    // An empty first page that still reports more data triggers onLoadMore, which
                    // asks for page 2 instead of showing an empty list.
                    if (mBinding.rvCur.enabledLoadMore && result.size == 0) {
                        onLoadMore()
                    } else {
                        replaceImages(result)
                    }
                }
            }
        })
    }

    /**
     * Clearing selected and preview media keeps picks from a previous folder or page set from
     * carrying over.
     */
    fun replaceImages(images: ArrayList<LocalMedia>) {
        imageAdapter.setList(images)
        config.selectedMedia.clear()
        config.previewMedia.clear()
    }

    override fun onLoadMore() {
        if (mBinding.rvCur.enabledLoadMore) {
            // Incremented before the request: after loadFirstPage the first load-more asks for
            // page 2 with 60 items, using folder 0 when no current folder is set.
            page++
            photoLoader.loadPage(
                config.currentFolder?.folderId ?: 0L, page, DEFAULT_PAGE_SIZE,
                LoadMoreCallback(this)
            )
        }
    }

    companion object {
        /**
         * Batch size for every load-more request, and also the first-page count while page is 1.
         */
        private const val DEFAULT_PAGE_SIZE = 60
        private const val initialPage = 1
    }
}
