/*
 * Shows one category's video grid. It reads its index from the "pos_id" argument, lays out a
 * two-column RecyclerView with 10dp spacing, and wires a SmartRefresh layout to a PageHelper that
 * drives refresh and load-more. Paged requests go through requestVideos, which asks the
 * activity-scoped VideoHomeModel for this category's goods and passes results to an
 * ItemsLoadedHandler. GIF and layered drawables in attached rows are paused on pause and resumed
 * on resume, scroll state toggles the model's shared loading flag, and the first page is requested
 * in onFirstResume.
 */
package com.dn.picture.ui.video

import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.camera.littlesweets.R
import com.dn.common.page.PageHelper
import com.dn.picture.databinding.VideoItemFragmentLayoutBinding
import com.dn.picture.ui.video.adpter.VideoAdapter
import com.dn.picture.ui.video.vm.VideoHomeModel
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import com.calrinex.ui.widget.recycleview.GridLayoutItemDecoration
import vision.core.RingConfig
import app.picture.video.home.ItemsLoadedHandler
import app.picture.video.home.VideoItemClickListener
import app.picture.video.home.VideoItemClickListener2
import app.picture.video.home.VideoItemPagingCallback
import app.picture.video.home.VideoItemScrollObserver
import com.dn.base.util.ext.bindRefreshAndRecycler
import com.dn.base.util.ext.setGifPlaying
import com.dn.base.util.ext.setLayerPlaying
import lib.modular.base.core.ModularBase
import app.main.log.LogFacade
import app.base.ui.toast.showToast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

private const val TAG = "vision:"

class VideoItemFragment : BaseViewBindingFragment<VideoItemFragmentLayoutBinding, AbsViewModel>(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Stays null until initView reads the arguments; requestVideos sends nothing while it is null.
     */
    var position: Int? = null
    val adapter: VideoAdapter by lazy {
        VideoAdapter(true)
    }

    /**
     * 分页的桥梁
     */
    val pageHelper: PageHelper<Any> by lazy {
        // Lazy because it touches viewLifecycleOwner and mBinding, so its first access must come
        // after the view is created. initView provides that first access, before any refresh.
        PageHelper(viewLifecycleOwner, mBinding.smRefresh, adapter, RingConfig(threshold = 20))

    }

    override fun getLayoutRes() = R.layout.video_item_fragment_layout

    override fun initView() {
        // getInt returns 0 when the key is absent, so position is null only when there is no
        // arguments bundle at all.
        position = arguments?.getInt("pos_id")
        if (position == null) {
            showToast(ModularBase.app.resources.getString(R.string.common_tip_operation_fail))
            // Returning here leaves the grid and the refresh layout unwired, and the page stays
            // empty.
            return
        }

        mBinding.apply {
            // Without an item animator, adapter updates redraw items in place instead of animating
            // changes.
            rvVideo.itemAnimator = null
            rvVideo.layoutManager = GridLayoutManager(requireContext(), 2)
            // The spacing below rounds 10dp to pixels: a density of 2.75 gives 27.5 + 0.5 = 28.0,
            // which becomes 28 px both horizontally and vertically.
            rvVideo.adapter = adapter

            // 间距为 10dp 换算后的像素值
            rvVideo.addItemDecoration(
                GridLayoutItemDecoration(
                    (ModularBase.app.resources.displayMetrics.density * 10f + 0.5f).toInt(),
                    (ModularBase.app.resources.displayMetrics.density * 10f + 0.5f).toInt()
                )
            );
            adapter.setOnItemClickListener(VideoItemClickListener(this@VideoItemFragment))
            adapter.setOnItemChildClickListener(VideoItemClickListener2(this@VideoItemFragment))
            // The scroll listener flips the shared loading flag in VideoHomeModel, which
            // VideoHomeFragment also sets on resume and pause.
            rvVideo.addOnScrollListener(RecyclerScrollListener(this@VideoItemFragment))

        }

        mBinding.smRefresh.bindRefreshAndRecycler(mBinding.rvVideo)
        mBinding.smRefresh.apply {
            setOnRefreshListener(this@VideoItemFragment)
            setOnLoadMoreListener(this@VideoItemFragment)

            setBackgroundColor(
                ResourcesCompat.getColor(
                    ModularBase.app.resources,
                    R.color.color_video_ffffff,
                    null
                )
            )
        }
        pageHelper.apply {
            refreshListener = VideoItemPagingCallback(this@VideoItemFragment)
            loadListener = VideoItemScrollObserver(this@VideoItemFragment)
        }


    }

    /**
     * Resolves to the same VideoHomeModel instance that VideoHomeFragment uses, because both are
     * scoped to the activity.
     */
    override fun createViewModel(): AbsViewModel = ViewModelProvider(requireActivity()).get(VideoHomeModel::class.java)


    companion object {

        // Page and page size pass through unchanged. The ItemsLoadedHandler is built even when
        // position is null and no request follows.
        fun requestVideos(fragment: VideoItemFragment, page: Int, pageSize: Int) {
            val position = fragment.position

            val callback = ItemsLoadedHandler(fragment)
            position?.let {
                getHomeModel(fragment).getAllGoods(it, page, pageSize, callback)
            }
        }


        fun getHomeModel(fragment: VideoItemFragment) = fragment.viewModel as VideoHomeModel
        const val TYPE_ITEM = 0

    }

    /**
     * Only children currently attached to the RecyclerView are visited, so rows laid out later are
     * not changed by this call. Views without the videoItemRoot id, and drawables that are neither
     * GIF nor layered, are left alone.
     */
    fun controlGif(start:Boolean){
        LogFacade.scoped(TAG).printer.info("", "controlGif: [${start}] >>>", null)
        mBinding.rvVideo.children.forEach{ view ->
            if (view.id==R.id.videoItemRoot){
                var iv = view.findViewById<ImageView>(R.id.iv_video)
                if (iv.drawable is GifDrawable){
                    (iv.drawable as GifDrawable).setGifPlaying(start)


                }else if (iv.drawable is LayerDrawable){

                    (iv.drawable as LayerDrawable).setLayerPlaying(start)
                }

            }
        }
    }

    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageHelper.refresh()
    }

    /**
     * 加载
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageHelper.loadMore()

    }
    override fun onPause() {

        super.onPause()
        // Pairs with onResume so GIFs on screen stop while the page is paused and restart when it
        // is shown again.
        controlGif(false)

    }

    override fun onResume() {
        super.onResume()
        controlGif(true)

    }

    /**
     * Dragging and settling fall through to the call after the when, which sets loading to false.
     * Idle sets it to true and returns early, and any other state returns with no change.
     */
    private class RecyclerScrollListener(private val itemFragment: VideoItemFragment) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING  -> {
                    LogFacade.scoped(TAG).printer.verbose("", "正在拖动滚动", null)

                }
                RecyclerView.SCROLL_STATE_SETTLING ->{
                    LogFacade.scoped(TAG).printer.verbose("", "正在惯性滚动", null)

                }
                RecyclerView.SCROLL_STATE_IDLE -> {
                    LogFacade.scoped(TAG).printer.verbose("", "滚动停止", null)
                    getHomeModel(itemFragment).setLoading(true)

                    return
                }
                else -> return
            }
            getHomeModel(itemFragment).setLoading(false)
        }
    }

    /**
     * Only the first resume requests the first page; later resumes just restart the GIFs through
     * onResume.
     */
    override fun onFirstResume() {
        pageHelper.refresh()

    }


}
