/*
 * Shows the user's works in a two-column grid with pull-to-refresh and load-more, paged by a
 * PageHelper that feeds the adapter. The swipe layout's refresh and load-more callbacks come to
 * this fragment, which passes them on to the helper. The helper reports results to
 * ArtSpaceCallback and ArtListUpdater. The activity-scoped ArtSpaceViewModel's worksPage and
 * VipManager.vipLiveData are observed through listener classes that receive this fragment.
 * Animated drawables in on-screen items pause in onPause and resume in onResume.
 */
package com.dn.picture.ui.mine.art

import app.mine.listeners.art.ArtSpaceCallback
import app.mine.listeners.art.ArtListUpdater
import app.mine.listeners.art.ArtPageObserver
import app.mine.listeners.art.ArtVipObserver
import app.mine.listeners.art.ArtItemClick
import app.mine.listeners.art.ArtPickAction
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.camera.littlesweets.R
import com.dn.album.core.widget.GridSpacingItemDecoration
import com.dn.base.util.ext.bindRefreshAndRecycler
import com.dn.base.util.ext.setGifPlaying
import com.dn.base.util.ext.setLayerPlaying
import vision.core.RingConfig
import com.dn.common.list.footer.ResourceConfig
import com.dn.common.page.PageHelper
import com.dn.picture.databinding.FragmentArtBinding
import com.dn.picture.databinding.ItemArtEmptyBinding
import com.dn.picture.ui.vip.VipManager
import com.dn.picture.ui.mine.adapter.ArtAdapter
import com.dn.picture.ui.mine.vm.ArtSpaceViewModel
import com.dn.stock.http.resp.WorksResp
import lib.modular.base.core.ModularBase
import com.calrinex.core.entity.SingleObserver
import app.main.log.LogFacade
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import lib.modular.ui.ext.click as debouncedClick
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ArtFragment :
    BaseViewBindingFragment<FragmentArtBinding, AbsViewModel>(),
    OnRefreshListener,
    OnLoadMoreListener {

    //暂无内容
    private val emptyViewBinding: ItemArtEmptyBinding by lazy {
        // Inflated from the fragment's layoutInflater, so it must first be read once the fragment
        // is attached; initView is the first place that reads it.
        ItemArtEmptyBinding.inflate(layoutInflater)
    }

    val adapter: ArtAdapter by lazy { ArtAdapter() }

    /**
     * Lazy because viewLifecycleOwner and mBinding exist only after the view is created; the first
     * access is in initView, after the RecyclerView and swipe layout are set up.
     */
    val pageHelper by lazy {
        PageHelper<Any>(
            lifecycleOwner = viewLifecycleOwner,
            smartRefreshLayout = mBinding.smRefresh,
            adapter = adapter,
            pageData = RingConfig(threshold = 20),
        )
    }

    override fun getLayoutRes(): Int = R.layout.fragment_art

    override fun createViewModel(): AbsViewModel {
        // Scoped to the activity, so this fragment, ArtGalleryFragment and ArtSpaceFragment in the
        // same activity share one ArtSpaceViewModel and its worksPage.
        return ViewModelProvider(requireActivity()).get(ArtSpaceViewModel::class.java)
    }

    override fun initView() {
        mBinding.rvArt.run {
            // With no item animator, the full rebind in onResume redraws items without change
            // animations.
            itemAnimator = null
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = this@ArtFragment.adapter
            this@ArtFragment.adapter.run {
                setOnItemClickListener(ArtItemClick(this@ArtFragment))
                setEmptyView(emptyViewBinding.root)
            }
            // 10dp spacing in both directions
            addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    (ModularBase.app.resources.displayMetrics.density * 10.0f + 0.5f).toInt(),
                    (ModularBase.app.resources.displayMetrics.density * 10.0f + 0.5f).toInt(),
                    true
                )
            )

            mBinding.smRefresh.bindRefreshAndRecycler(this)
        }

        //空视图
        emptyViewBinding.run {
            ivEmpty.setImageResource(R.drawable.img_empty_state)
            tvEmptyTip.text = ModularBase.app.resources.getString(R.string.mine_discover_another_side)
            tvOperationText.text = ModularBase.app.resources.getString(R.string.mine_compose_now)
            tvOperationText.debouncedClick(ArtPickAction(this@ArtFragment))

        }

        mBinding.smRefresh.run {
            setOnRefreshListener(this@ArtFragment)
            setOnLoadMoreListener(this@ArtFragment)
        }

        pageHelper.run {
            // Both listeners are set before refresh() below, so the first load's result already
            // reaches them.
            refreshListener = ArtSpaceCallback(this@ArtFragment)
            loadListener = ArtListUpdater(this@ArtFragment)

            refresh()
        }

        (viewModel as ArtSpaceViewModel).worksPage.observe(viewLifecycleOwner, ArtPageObserver(this))

        VipManager.vipLiveData.observe(viewLifecycleOwner, SingleObserver(ArtVipObserver(this)))
    }

    /**
     * 退出，gif是否播放
     */
    fun controlGif(play: Boolean) {
        LogFacade.scoped("vision:").printer.log("", "art controlGif: [$play] >>>", null)
        // Only children currently attached to the RecyclerView are touched; items bound after this
        // call keep whatever play state their drawable starts with.
        mBinding.rvArt.children.forEach { view ->
            if (view.id == R.id.videoItemRoot) {
                val imgPhoto = view.findViewById<ImageView>(R.id.ivPhoto)
                val drawable = imgPhoto.drawable
                // Items whose root id is not videoItemRoot are skipped. Drawables that are neither
                // GifDrawable nor LayerDrawable are left as they are.
                if (drawable is GifDrawable) {
                    drawable.setGifPlaying(play)
                } else if (drawable is LayerDrawable) {
                    drawable.setLayerPlaying(play)
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageHelper.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageHelper.loadMore()
    }

    override fun onPause() {
        super.onPause()
        controlGif(false)
    }

    override fun onResume() {
        super.onResume()
        controlGif(true)

        // Rebinds every item after resuming, so rows show the adapter's current data even if it
        // changed while paused.
        adapter.notifyDataSetChanged()
    }

    companion object {
        init {
            // A companion's init runs once, when ArtFragment's class is first initialized. It sets
            // the shared ResourceConfig.loadEndText, which every list reading that field then
            // shows, and it needs ModularBase.app to be ready by then.
            ResourceConfig.loadEndText = ModularBase.app.resources.getString(R.string.mine_work_scroll_to_bottom)
        }
    }
}
