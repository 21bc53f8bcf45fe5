/*
 * Shows a two-column grid of videos for one collection label taken from KeyValueStore under
 * "collection", paged through a PageHelper built on the SmartRefresh layout and the adapter.
 * Pull-to-refresh, load-more and the first resume all go into pageHelper, whose refresh and load
 * callbacks are objects given this fragment. loadCollection turns a page request into a view-model
 * call using the label's goodId. Scroll state sets the view model's loading flag, and resume or
 * pause starts or stops animated thumbnails in the visible cells.
 */
package com.dn.picture.ui.video

import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.camera.littlesweets.R
import com.dn.common.page.PageHelper
import com.dn.picture.databinding.VideoCollectionFragmentLayoutBinding
import com.dn.picture.ui.video.adpter.VideoAdapter
import com.dn.picture.ui.video.vm.VideoHomeModel
import com.dn.stock.http.resp.CategoryLabelVo
import com.calrinex.ui.arch.BaseViewBindingFragment
import com.calrinex.ui.widget.recycleview.GridLayoutItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import lib.modular.base.core.ModularBase
import app.main.log.LogFacade
import app.base.store.KeyValueStore
import app.base.ui.toast.ToastUtil
import com.dn.base.util.ext.bindRefreshAndRecycler
import com.dn.base.util.ext.setGifPlaying
import com.dn.base.util.ext.setLayerPlaying
import app.picture.video.home.CollectionDataObserver
import app.picture.video.home.CollectionItemClickListener
import app.picture.video.home.CollectionPagingCallback
import app.picture.video.home.CollectionPageLoader
import app.picture.video.home.VideoCollectionClickListener
import vision.core.RingConfig

/**
 * Implements both refresh-layout listeners itself, so smRefresh reports pull-down and pull-up
 * straight to onRefresh and onLoadMore.
 */
@Route(path = "/vision_picture/video/collection")
class VideoCollectionFragment :
    BaseViewBindingFragment<VideoCollectionFragmentLayoutBinding, VideoHomeModel>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Set once in initView; if it stays null, loadCollection does nothing.
     */
    private var categoryLabel: CategoryLabelVo? = null

    /**
     * Built with false on first access; the same instance is given to the grid and to pageHelper.
     */
    val adapter: VideoAdapter by lazy { VideoAdapter(false) }

    /**
     * Reads viewLifecycleOwner and mBinding, so it may only be evaluated once the view exists. It
     * must stay declared above pageHelper, whose delegate reads this field while the fragment is
     * constructed and would find it null otherwise.
     */
    private val pageHelperLazy = lazy {
        val cfg = RingConfig<Any>(threshold = 20)
        PageHelper<Any>(
            viewLifecycleOwner,
            mBinding.smRefresh,
            adapter,
            cfg
        )
    }


    override fun initView() {
        // A safe cast: a missing entry and a value of another type both give null and close the
        // activity.
        categoryLabel = KeyValueStore.getInstance().get("collection") as? CategoryLabelVo
        if (categoryLabel == null) {
            ToastUtil.show(ModularBase.app.resources.getString(R.string.common_tip_operation_fail))
            requireActivity().finish()
            // Returning here skips all list, refresh and paging setup.
            return
        }
        mBinding.pictureBar.run {
            setOnBackClick {
                requireActivity().finish()
            }
            setTitle(categoryLabel?.goodName ?: "")
        }
        mBinding.rvVideo.run {
            // No item animations run when the adapter's data changes.
            itemAnimator = null
            layoutManager = GridLayoutManager(requireContext(), 2)
            // Assigns the fragment's adapter, not the RecyclerView's own property. The spacing
            // below adds 0.5 before truncating, so density 2.75 gives 27.5 + 0.5 = 28 px.
            adapter = this@VideoCollectionFragment.adapter
            // 10dp spacing, rounded to whole pixels
            addItemDecoration(
                GridLayoutItemDecoration(
                    (ModularBase.app.resources.displayMetrics.density * 10.0f + 0.5f).toInt(),
                    (ModularBase.app.resources.displayMetrics.density * 10.0f + 0.5f).toInt()
                )
            )
            // Both click listeners receive this fragment.
            this@VideoCollectionFragment.adapter.setOnItemClickListener(VideoCollectionClickListener(this@VideoCollectionFragment))
            this@VideoCollectionFragment.adapter.setOnItemChildClickListener(CollectionItemClickListener(this@VideoCollectionFragment))
            // Idle sets the view model's loading flag to true; dragging and settling set it to
            // false. The model is activity-scoped, so other users of it see the same flag.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            LogFacade.scoped("vision:").printer.i("", "滚动停止", null)
                            viewModel.setLoading(true)
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            LogFacade.scoped("vision:").printer.i("", "正在拖动滚动", null)
                            viewModel.setLoading(false)
                        }
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            LogFacade.scoped("vision:").printer.i("", "正在惯性滚动", null)
                            viewModel.setLoading(false)
                        }
                    }
                }
            })
        }
        mBinding.run {
            smRefresh.bindRefreshAndRecycler(rvVideo)
            // Both callbacks land on this fragment's onRefresh and onLoadMore.
            smRefresh.setOnRefreshListener(this@VideoCollectionFragment)
            smRefresh.setOnLoadMoreListener(this@VideoCollectionFragment)
            smRefresh.setBackgroundColor(
                ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_video_ffffff, null)
            )
        }
        // Reading pageHelper here builds it from the ready binding; its refresh and load callbacks
        // are objects that hold this fragment.
        pageHelper.run {
            refreshListener = CollectionPagingCallback(this@VideoCollectionFragment)
            loadListener = CollectionDataObserver(this@VideoCollectionFragment)
        }
    }

    override fun createViewModel(): VideoHomeModel {
        // Scoped to the activity, so every fragment of that activity asking for VideoHomeModel
        // this way gets the same instance.
        return ViewModelProvider(requireActivity())[VideoHomeModel::class.java]
    }


    override fun getLayoutRes() = R.layout.video_collection_fragment_layout

    override fun onFirstResume() {
        // The first load takes the same path as pull-to-refresh.
        pageHelper.refresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageHelper.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageHelper.loadMore()
    }

    override fun onResume() {
        super.onResume()
        controlGif(true)
    }

    override fun onPause() {
        super.onPause()
        controlGif(false)
    }

    /**
     * Walks only the RecyclerView's currently attached children, so cells bound after this call
     * are not touched. Views whose id is not videoItemRoot, and images holding any other drawable
     * type, are skipped.
     */
    private fun controlGif(isPlay: Boolean) {
        LogFacade.scoped("vision:").printer.d("", "controlGif: [$isPlay] >>>", null)
        mBinding.rvVideo.children.forEach {
            if (it.id == R.id.videoItemRoot) {
                when (val img = it.findViewById<ImageView>(R.id.iv_video).drawable) {
                    is GifDrawable -> {
                        img.setGifPlaying(isPlay)
                    }
                    is LayerDrawable -> {
                        img.setLayerPlaying(isPlay)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Delegates to pageHelperLazy; the first read is what constructs the PageHelper.
     */
    val pageHelper: PageHelper<Any> by pageHelperLazy

    /**
     * Runs only when the label has a non-empty goodId: a null label, a null goodId or "" all end
     * at takeIf and no request is made. Otherwise it launches the request through the view model's
     * launchSafely, passing goodId, the page values as given and a CollectionPageLoader that holds
     * this fragment.
     */
    fun loadCollection(page: Int, pageSize: Int) {
        // runCatching turns any exception from reading goodId into "", which takeIf then rejects.
        runCatching { categoryLabel?.goodId }.getOrDefault("")?.takeIf(String::isNotEmpty)?.run {
            val model = viewModel
            val block = CollectionPageLoader(this@VideoCollectionFragment)
            model.launchSafely {
                model.requestCollectionVideos(this@run, page, pageSize, block)
            }
        }
    }
}
