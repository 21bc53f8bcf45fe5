/*
 * Shows collected items in a two-column grid inside a refresh container, with an empty-state view
 * whose action runs a collect pick. initView sets up the list, empty view and item clicks, binds
 * smRefresh to the list, then observes the activity-scoped view model's artList and database
 * change notifications for the view's lifetime. controlGif stops and restarts animated thumbnails
 * of attached rows, and onPause and onResume call it.
 */
package com.dn.picture.ui.mine.art

import app.mine.listeners.art.CollectionPickAction
import app.mine.listeners.art.CollectionItemClick
import app.mine.listeners.art.CollectionListObserver
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.camera.littlesweets.R
import com.dn.album.core.widget.GridSpacingItemDecoration
import com.dn.picture.databinding.FragmentCollectionBinding
import com.dn.picture.databinding.ItemArtEmptyBinding
import com.dn.picture.ui.mine.adapter.CollectionAdapter
import com.dn.picture.ui.mine.vm.ArtSpaceViewModel
import lib.modular.base.core.ModularBase
import app.main.log.LogFacade
import com.calrinex.ui.arch.BaseViewBindingFragment
import lib.modular.ui.ext.click as setOnClick
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import com.dn.base.util.ext.bindRefreshAndRecycler as bindRefresh
import com.dn.base.util.ext.setGifPlaying
import com.dn.base.util.ext.setLayerPlaying
import app.mine.listeners.vm.ArtSpaceFilterObserver
import com.dn.picture.db.LocalDatabase
import com.dn.common.list.footer.ResourceConfig

class CollectionFragment : BaseViewBindingFragment<FragmentCollectionBinding, ArtSpaceViewModel>() {


    companion object {
        /**
         * Runs once, when the companion is first initialized. It writes the text into
         * ResourceConfig, not into this fragment, so the value is shared by anything that reads
         * loadEndText afterwards.
         */
        init {
            ResourceConfig.loadEndText =
                ModularBase.app.resources.getString(R.string.mine_work_scroll_to_bottom)
        }
    }
    // ========== 视图相关的懒加载属性 ==========

    private val emptyViewBinding by lazy { ItemArtEmptyBinding.inflate(layoutInflater) }

    override fun getLayoutRes() = R.layout.fragment_collection
    /**
     * Created on first use and kept for the life of this fragment instance, so it is reused if the
     * view is rebuilt.
     */
    val collectionAdapter by lazy { CollectionAdapter() }
    /**
     * Scoped to the activity, so this fragment shares the same ArtSpaceViewModel and artList with
     * any other fragment of that activity.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity())[ArtSpaceViewModel::class.java]

    override fun initView() {

        with(mBinding.rvCollection) {
            itemAnimator = null
            // Two columns here, where the gallery uses three. Both gaps are 10dp rounded to
            // pixels; for example, density 3 gives 30 + 0.5 = 30 px both across and down.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = collectionAdapter
            collectionAdapter.setEmptyView(emptyViewBinding.root)

            // 间距均为 10dp 换算后的像素
            addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = 2,
                    horizontalSpacing = (ModularBase.app.resources.displayMetrics.density * 10f + 0.5f).toInt(),
                    verticalSpacing = (ModularBase.app.resources.displayMetrics.density * 10f + 0.5f).toInt(),
                    includeEdge = true
                )
            )

            emptyViewBinding.run {

                ivEmpty.setImageResource(R.drawable.ic_empty_state_collect)
                tvEmptyTip.text = ModularBase.app.resources.getString(R.string.mine_collection_empty)
                tvOperationText.text = ModularBase.app.resources.getString(R.string.mine_collect_now)
                // The empty state's action text runs CollectionPickAction, which is given this
                // fragment.
                tvOperationText.setOnClick(CollectionPickAction(this@CollectionFragment))
            }

            collectionAdapter.setOnItemClickListener(CollectionItemClick(this@CollectionFragment))


        }


        mBinding.smRefresh.bindRefresh(mBinding.rvCollection)

        // Observers are registered after the adapter, empty view and refresh binding exist, and
        // are bound to viewLifecycleOwner so they stop when the view is destroyed.
        viewModel.artList.observe(viewLifecycleOwner, CollectionListObserver(this))
        // 筛选变化监听
        LocalDatabase.dataChanged()
            .observe(viewLifecycleOwner, ArtSpaceFilterObserver(viewModel))

    }

    /**
     * Visits only child views attached to rvCollection, so rows off screen are not touched. In
     * each videoItemRoot row, the ivPhoto drawable is started or stopped if it is a GifDrawable or
     * LayerDrawable; null or other drawables are ignored.
     */
    fun controlGif(start:Boolean){
        val msg = "collection controlGif: [$start] >>>"
        LogFacade.scoped("vision:").printer.log("", msg, null)
        mBinding.rvCollection.children.forEach {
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
     * Thumbnails stop while the fragment is paused and restart in onResume.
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
