/*
 * Shows collected items as a three-column grid, with an empty-state view whose action runs a
 * collect pick. initView sets up the list, spacing and empty view, then observes the
 * activity-scoped view model's artList and database change notifications. Animated thumbnails of
 * rows on screen are stopped in onPause and restarted in onResume through controlGif.
 */
package com.dn.picture.ui.mine.art

import app.mine.listeners.art.CollectGalleryItemClick
import app.mine.listeners.art.CollectGalleryPickAction
import app.mine.listeners.art.CollectGalleryObserver
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.camera.littlesweets.R
import com.dn.album.core.widget.GridSpacingItemDecoration
import com.dn.picture.databinding.FragmentArtGalleryBinding
import com.dn.picture.databinding.ItemArtGalleryEmptyBinding
import com.dn.picture.ui.mine.adapter.CollectionGalleryAdapter
import com.dn.picture.ui.mine.vm.ArtSpaceViewModel
import lib.modular.base.core.ModularBase
import app.main.log.LogFacade
import com.calrinex.ui.arch.BaseViewBindingFragment
import lib.modular.ui.ext.click as setOnClick
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import com.dn.base.util.ext.setGifPlaying
import com.dn.base.util.ext.setLayerPlaying
import app.mine.listeners.vm.ArtSpaceFilterObserver
import com.dn.picture.db.LocalDatabase

class CollectGalleryFragment : BaseViewBindingFragment<FragmentArtGalleryBinding, ArtSpaceViewModel>() {


    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val emptyViewBinding by lazy { ItemArtGalleryEmptyBinding.inflate(layoutInflater) }

    override fun getLayoutRes() = R.layout.fragment_art_gallery
    /**
     * Created on first use and kept for the life of this fragment instance, so it is reused if the
     * view is rebuilt.
     */
    val galleryAdapter by lazy { CollectionGalleryAdapter() }

    /**
     * Scoped to the activity, so every fragment that asks the same activity for ArtSpaceViewModel
     * shares this instance and its artList.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity())[ArtSpaceViewModel::class.java]

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop receiving updates when the
     * fragment's view is destroyed.
     */
    override fun initView() {

        with(mBinding.rvGallery) {
            itemAnimator = null
            layoutManager = GridLayoutManager(requireContext(), 3)
            galleryAdapter.setOnItemClickListener(CollectGalleryItemClick(this@CollectGalleryFragment))
            adapter = galleryAdapter

            galleryAdapter.setEmptyView(emptyViewBinding.root)

            // 10dp 换算为像素
            val spacing = (ModularBase.app.resources.displayMetrics.density * 10f + 0.5f).toInt()
            // The spacing is 10dp rounded to whole pixels; for example, density 2.75 gives 27.5 +
            // 0.5 = 28 px. Rows get no vertical gap here.
            addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = 3, horizontalSpacing = spacing, verticalSpacing = 0, includeEdge = true
                )
            )

            // The empty state's action text runs CollectGalleryPickAction, which is given this
            // fragment.
            emptyViewBinding.run {
                ivEmpty.setImageResource(R.drawable.ic_empty_state_collect)
                tvEmptyTip.text = ModularBase.app.resources.getString(R.string.mine_collection_empty)
                tvOperationText.text = ModularBase.app.resources.getString(R.string.mine_collect_now)
                tvOperationText.setOnClick(
                    CollectGalleryPickAction(this@CollectGalleryFragment)
                )
            }

        }

        // UI观察者 - 观察数据变化
        viewModel.artList.observe(viewLifecycleOwner, CollectGalleryObserver(this))
        // 筛选变化监听
        LocalDatabase.dataChanged()
            .observe(viewLifecycleOwner, ArtSpaceFilterObserver(viewModel))

    }

    /**
     * Only child views currently attached to the RecyclerView are visited, so rows off screen are
     * left alone. In each videoItemRoot row, the ivPhoto drawable is started or stopped if it is a
     * GifDrawable or LayerDrawable; a null or other drawable is skipped.
     */
    fun controlGif(start:Boolean){
        val msg = "collect gallery controlGif: [$start] >>>"
        LogFacade.scoped("vision:").printer.log("", msg, null)
        mBinding.rvGallery.children.forEach {
            if (it.id == R.id.videoItemRoot) {
                (it.findViewById<ImageView>(R.id.ivPhoto).drawable?.let {drawable ->
                    when (drawable) {
                        is GifDrawable -> {
                            drawable.setGifPlaying(start)
                        }
                        is LayerDrawable -> {
                            drawable.setLayerPlaying(start)
                        }
                    }
                })
            }
        }
    }

    /**
     * Stopping here and restarting in onResume keeps thumbnails from animating while the fragment
     * is paused.
     */
    override fun onPause() {
        super.onPause()
        controlGif(false)
    }

    override fun onResume() {
        super.onResume()
        controlGif(true)
    }
}
