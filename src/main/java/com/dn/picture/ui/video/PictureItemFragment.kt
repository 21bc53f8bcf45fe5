/*
 * One page of the picture home: a two-column grid of video items with pull-to-refresh and
 * load-more. Refresh and load-more gestures go to pageHelper, which uses the callbacks wired in
 * initView; requestPage then runs a FetchGoodsListContinuation on the shared model, with this
 * page's position. GIF and layer drawables in visible rows play on resume and pause on pause.
 */
package com.dn.picture.ui.video

import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.camera.littlesweets.R
import com.dn.common.page.PageHelper
import com.dn.picture.databinding.VideoItemFragmentLayoutBinding
import com.dn.picture.ui.video.vm.PictureHomeModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import com.calrinex.ui.widget.recycleview.GridLayoutItemDecoration
import com.dn.base.util.ext.bindRefreshAndRecycler
import com.dn.base.util.ext.setGifPlaying
import com.dn.base.util.ext.setLayerPlaying
import app.picture.video.home.PictureItemClickListener
import app.picture.video.home.PictureItemClickListener2
import app.picture.video.home.PictureItemPageLoader
import app.picture.video.home.PictureItemPagingCallback
import app.picture.video.home.PictureItemScrollObserver
import app.picture.video.home.model.FetchGoodsListContinuation
import vision.core.RingConfig
import lib.modular.base.core.ModularBase
import app.main.log.LogFacade
import app.base.ui.toast.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 预览列表
 */
class PictureItemFragment : BaseViewBindingFragment<VideoItemFragmentLayoutBinding, PictureHomeModel>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Null only when no arguments Bundle exists, because getInt returns 0 for a missing key. While
     * null, requestPage does nothing.
     */
    private var position: Int? = null

    override fun initView() {
        position = arguments?.getInt(POSITION_KEY)
        // Without a position the list is left unconfigured after the failure toast.
        if (position == null) {
            ToastUtil.show(ModularBase.app.resources.getString(R.string.common_tip_operation_fail))
            return
        }
        mBinding.rvVideo.run {
            // Turning off item animations avoids change animations on rows whose images are
            // animated drawables.
            itemAnimator = null
            layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
            adapter = videoAdapter
            // Converts 10dp to pixels with rounding. At density 2.75, 27.5 + 0.5 truncates to 28px
            // for both gaps.
            addItemDecoration(
                GridLayoutItemDecoration(
                    (ModularBase.app.resources.displayMetrics.density * 10f + 0.5f).toInt(),
                    (ModularBase.app.resources.displayMetrics.density * 10f + 0.5f).toInt()
                )
            )
        }
        videoAdapter.run {
            setOnItemClickListener(PictureItemClickListener2(this@PictureItemFragment))
            setOnItemChildClickListener(PictureItemClickListener(this@PictureItemFragment))
        }
        // Scrolling toggles the shared model's loading flag through PictureItemScrollListener.
        mBinding.rvVideo.addOnScrollListener(PictureItemScrollListener(this@PictureItemFragment))
        mBinding.smRefresh.bindRefreshAndRecycler(mBinding.rvVideo)
        mBinding.smRefresh.run {
            setOnRefreshListener(this@PictureItemFragment)
            setOnLoadMoreListener(this@PictureItemFragment)
        }
        // Links pageHelper to this fragment through a refresh callback and a load callback.
        pageHelper.run {
            refreshListener = PictureItemPagingCallback(this@PictureItemFragment)
            loadListener = PictureItemScrollObserver(this@PictureItemFragment)
        }
    }

    override fun createViewModel(): PictureHomeModel {
        return ViewModelProvider(requireActivity())[PictureHomeModel::class.java]
    }

    override fun onFirstResume() {
        // The first load happens on the first resume, not in initView.
        pageHelper.refresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageHelper.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageHelper.loadMore()
    }

    /**
     * Walks only the RecyclerView children currently laid out, so rows recycled off screen are not
     * touched.
     */
    fun controlGif(play: Boolean) {
        LogFacade.scoped("vision:").logger.debug("", "controlGif: [$play] >>>", null)
        mBinding.rvVideo.children.forEach {
            // Only item roots are inspected. Other child views, such as decorations or footers,
            // are skipped.
            if (it.id == R.id.videoItemRoot) {
                val imageView = it.findViewById<ImageView>(R.id.iv_video)
                val drawable = imageView.drawable
                if (drawable is GifDrawable) {
                    drawable.setGifPlaying(play)
                } else if (drawable is LayerDrawable) {
                    drawable.setLayerPlaying(play)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes GIFs when the page returns and pauses them on pause, so hidden pages do not keep
        // animating.
        controlGif(true)
    }

    override fun onPause() {
        super.onPause()
        controlGif(false)
    }

    fun requestPage(pageIndex: Int, pageSize: Int) {
        // The page position selects which category's goods are fetched.
        position?.also {
            getHomeModel().launchSafely {
                FetchGoodsListContinuation(getHomeModel(), it, pageIndex, pageSize, PictureItemPageLoader(this@PictureItemFragment)).run()
            }
        }
    }

    /**
     * Exposes the protected viewModel to the listener classes in this package.
     */
    internal fun getHomeModel(): PictureHomeModel = viewModel

    /**
     * A new VideoAdapter(true) is built the first time this is read.
     */
    val videoAdapter by lazy(VideoAdapterFactory)
    /**
     * The first read must happen while the view exists, since it uses viewLifecycleOwner and
     * mBinding. The threshold of 20 is passed to RingConfig.
     */
    val pageHelper by lazy {
        PageHelper<Any>(viewLifecycleOwner, mBinding.smRefresh, videoAdapter, RingConfig(threshold = 20))
    }

    override fun getLayoutRes() = R.layout.video_item_fragment_layout

    companion object {
        private const val DEFAULT_INDEX = 0
        private const val SPAN_COUNT = 2
        const val POSITION_KEY = "pos_id"
    }
}
