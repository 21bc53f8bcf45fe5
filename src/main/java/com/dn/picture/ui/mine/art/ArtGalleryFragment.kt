/*
 * Shows works in a three-column grid with no paging. Its only data request is a single
 * fetchArtList(1, 3) on the shared ArtSpaceViewModel when the view is created. Results come back
 * through worksPage to GalleryPageObserver. Item clicks, the empty view's action and
 * ExploreState.transferImageLive are handled by listener classes that receive this fragment.
 * Animated drawables in on-screen items pause and resume with the fragment, as in ArtFragment.
 */
package com.dn.picture.ui.mine.art

import app.mine.listeners.art.ArtGalleryItemClick
import app.mine.listeners.art.ArtGalleryPickAction
import app.mine.listeners.art.GalleryPageObserver
import app.mine.listeners.art.GalleryTransferObserver
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.camera.littlesweets.R
import com.dn.album.core.widget.GridSpacingItemDecoration
import com.dn.base.util.ext.setGifPlaying
import com.dn.base.util.ext.setLayerPlaying
import com.dn.picture.databinding.FragmentArtGalleryBinding
import com.dn.picture.databinding.ItemArtGalleryEmptyBinding
import app.home.state.ExploreState
import com.dn.picture.ui.mine.adapter.ArtGalleryAdapter
import com.dn.picture.ui.mine.vm.ArtSpaceViewModel
import lib.modular.base.core.ModularBase
import com.calrinex.core.entity.SingleObserver
import app.main.log.LogFacade
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import lib.modular.ui.ext.click as debouncedClick

class ArtGalleryFragment : BaseViewBindingFragment<FragmentArtGalleryBinding, AbsViewModel>() {

    //暂无内容
    private val emptyViewBinding: ItemArtGalleryEmptyBinding by lazy {
        // Uses the fragment's layoutInflater, so this must first be read while the fragment is
        // attached; initView reads it first.
        ItemArtGalleryEmptyBinding.inflate(layoutInflater)
    }

    val adapter: ArtGalleryAdapter by lazy { ArtGalleryAdapter() }

    override fun getLayoutRes(): Int = R.layout.fragment_art_gallery

    override fun createViewModel(): AbsViewModel {
        // Activity scope makes worksPage the same object ArtFragment observes, so observers in
        // both fragments receive results from either one's requests.
        return ViewModelProvider(requireActivity()).get(ArtSpaceViewModel::class.java)
    }

    override fun initView() {
        mBinding.rvGallery.run {
            itemAnimator = null
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@ArtGalleryFragment.adapter
            this@ArtGalleryFragment.adapter.run {
                // 添加点击监听器
                setOnItemClickListener(ArtGalleryItemClick(this@ArtGalleryFragment))
                setEmptyView(emptyViewBinding.root)
            }
            // 10dp horizontal spacing, no vertical spacing
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    (ModularBase.app.resources.displayMetrics.density * 10.0f + 0.5f).toInt(),
                    0,
                    true
                )
            )
        }

        //空视图
        emptyViewBinding.run {
            ivEmpty.setImageResource(R.drawable.img_empty_state)
            tvEmptyTip.text = ModularBase.app.resources.getString(R.string.mine_no_art_found_now)
            tvOperationText.text = ModularBase.app.resources.getString(R.string.mine_compose_now)
            tvOperationText.debouncedClick(ArtGalleryPickAction(this@ArtGalleryFragment))

        }

        (viewModel as ArtSpaceViewModel).worksPage.observe(viewLifecycleOwner, GalleryPageObserver(this))

        //获取作品数据
        (viewModel as ArtSpaceViewModel).fetchArtList( 1, 3)

        ExploreState.transferImageLive.observe(viewLifecycleOwner, SingleObserver(
            GalleryTransferObserver(this)
        ))
    }

    /**
     * 退出，gif是否播放
     */
    fun controlGif(play: Boolean) {
        LogFacade.scoped("vision:").printer.log("", "art gallery controlGif: [$play] >>>", null)
        // Only attached children are visited; rows without the videoItemRoot id, and drawables
        // other than GifDrawable or LayerDrawable, are left alone.
        mBinding.rvGallery.children.forEach { view ->
            if (view.id == R.id.videoItemRoot) {
                val imgPhoto = view.findViewById<ImageView>(R.id.ivPhoto)
                val drawable = imgPhoto.drawable
                if (drawable is GifDrawable) {
                    drawable.setGifPlaying(play)
                } else if (drawable is LayerDrawable) {
                    drawable.setLayerPlaying(play)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        controlGif(false)
    }

    override fun onResume() {
        super.onResume()
        // Unlike ArtFragment, resuming here only restarts animations and does not rebind the
        // adapter.
        controlGif(true)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
