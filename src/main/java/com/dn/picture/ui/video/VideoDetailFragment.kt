/*
 * Builds the detail screen for one goods label: title, cover image, a horizontal list and two
 * buttons, plus a newbie guide on the make button. initView reads the label from ExploreState and
 * wires click handlers that each receive this fragment. It observes goodsList, goodsInfo and the
 * local record table on the view lifecycle, then fetches goods info on the IO dispatcher when
 * goodId is non-empty. onResume shows the guide when both flags allow it and reports the page view
 * to TaskProcessTracker.
 */
package com.dn.picture.ui.video

import android.graphics.RectF
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.dn.picture.databinding.VideoDetailFragmentBinding
import com.dn.picture.ui.video.dialog.RemoveImageDialog
import com.dn.picture.ui.video.vm.VideoDetailModel
import com.dn.stock.http.resp.CategoryLabelVo
import com.calrinex.ui.arch.BaseViewBindingFragment
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import app.main.storage.AppConfig
import app.main.log.LogFacade
import app.base.store.KeyValueStore
import app.base.ui.toast.ToastUtil
import com.dn.picture.db.LocalDatabase
import app.feature.picture.media.player.VideoPlayer
import app.home.state.ExploreState
import app.stat.SubPageType
import app.tracking.page.TaskProcessTracker
import app.picture.video.home.BackClickHandler
import lib.picture.feature.ui.video.DetailItemActionHandler
import app.picture.video.home.HomeNavigationClickListener
import app.picture.video.home.MakeClickHandler
import app.picture.video.home.VideoDetailClickListener
import app.picture.video.home.VideoDetailItemClickListener
import app.picture.video.home.VideoDetailListObserver
import app.picture.video.home.VideoDetailResponseObserver
import app.picture.video.home.model.RecordsObserver
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 *  AI视频详情
 */
@Route(path = "/vision_picture/video/detail")
class VideoDetailFragment : BaseViewBindingFragment<VideoDetailFragmentBinding, VideoDetailModel>() {

    /**
     * Null until initView; a null label closes the activity before any view setup.
     */
    private var categoryLabel: CategoryLabelVo? = null

    /**
     * 是否展示新手引导
     */
    var showGuide = false

    /**
     * Built on first access by the RemoveImageDialogFactory function value.
     */
    val dialog: RemoveImageDialog by lazy(RemoveImageDialogFactory)

    override fun getLayoutRes(): Int = R.layout.video_detail_fragment

    /**
     * Built lazily by VideoDetailAdapterFactory, whose declared return type gives this property
     * its type.
     */
    val adapter by lazy(VideoDetailAdapterFactory)


    override fun createViewModel(): VideoDetailModel {
        // Scoped to this fragment, so each detail fragment gets its own instance.
        return ViewModelProvider(this)[VideoDetailModel::class.java]
    }

    /**
     * A missing KEY_NEW_GUIDE gives false, while a stored non-Boolean would make the cast throw.
     */
    override fun initView() {
        showGuide =
            (KeyValueStore.getInstance().get("KEY_NEW_GUIDE") as Boolean?) ?: false
        // 商品信息
        categoryLabel = ExploreState.categoryLabel
        // Logged before closing; the return stops the rest of initView.
        if (categoryLabel == null) {
            LogFacade.scoped("vision:").printer.i("", "categoryLabelVo is null", null)
            //处理异常数据
            requireActivity().finish()
            return
        }
        // Inside this block goodName and goodCover are the label's fields. A null goodName shows
        // an empty title, and a null cover loads "" with the loading shape as placeholder.
        categoryLabel?.run {
            mBinding.pictureBar.run {
                setTitle(goodName ?: "")

                setOnBackClick(BackClickHandler(this@VideoDetailFragment))
            }

            // Both buttons are wired through ToastUtil.setOnClick with handlers holding this
            // fragment.
            ToastUtil.setOnClick(mBinding.ivAddImage, HomeNavigationClickListener(this@VideoDetailFragment))
            ToastUtil.setOnClick(mBinding.tvMakeNow, MakeClickHandler(this@VideoDetailFragment))
            Glide.with(requireContext()).asDrawable().load(goodCover ?: "")
                .placeholder(R.drawable.shape_video_loading).into(mBinding.placeGifImage)
        }

        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = this@VideoDetailFragment.adapter
        }

        adapter.setOnItemClickListener(VideoDetailItemClickListener(this@VideoDetailFragment))
        // A long press goes to DetailItemActionHandler.
        adapter.setOnItemLongClickListener(DetailItemActionHandler(this@VideoDetailFragment))

        // Inside this run block, this is the view model, so RecordsObserver below receives the
        // VideoDetailModel, not the fragment. All three observers are tied to viewLifecycleOwner
        // and stop when the view is destroyed.
        viewModel.run {
            //已渲染图片
            goodsList.observe(
                viewLifecycleOwner,
                VideoDetailListObserver(this@VideoDetailFragment)
            )
            goodsInfo.observe(
                viewLifecycleOwner,
                VideoDetailResponseObserver(this@VideoDetailFragment)
            )
            //查询所有AI图
            LocalDatabase.recordDao().query().observe(viewLifecycleOwner, RecordsObserver(this))
            //加载商品数据
            categoryLabel.run {
                // categoryLabel is a nullable receiver here, so a null label or a null goodId both
                // fall back to "", and an empty id skips the fetch.
                val goodId = this?.goodId ?: ""
                LogFacade.scoped("vision:").printer.i("", "商品id: $goodId", null)
                if (goodId.isNotEmpty()) {
                    // fetchGoodsInfo runs on Dispatchers.IO inside the view model's launchSafely.
                    launchSafely(Dispatchers.IO) {
                        fetchGoodsInfo(goodId)
                    }
                }
            }
        }
    }

    /**
     * Lazy, so the VideoPlayer is built only on first read, when requireContext() needs the
     * fragment to be attached.
     */
    val helperLazy = lazy {
        VideoPlayer(
            requireContext(),
            this@VideoDetailFragment
        )
    }

    override fun onResume() {
        super.onResume()
        // The guide needs both showGuide from the key-value store and SHOW_GUIDE in AppConfig
        // prefs, which defaults to false.
        if (showGuide) {
            if (AppConfig.prefs.getBoolean("SHOW_GUIDE", false)) {
                val rectF = RectF(
                    AutoSizeUtils.dp2px(context, 16f).toFloat(),
                    AutoSizeUtils.dp2px(context, 722f).toFloat(),
                    AutoSizeUtils.dp2px(context, 344f).toFloat(), AutoSizeUtils.dp2px(context, 766f)
                        .toFloat()
                )
                // Highlights tvMakeNow as a rounded rectangle with an 8 dp corner radius and 0
                // padding. Tapping outside cannot dismiss it, so closing depends on the click
                // listener set on the inflated layout, which receives the controller.
                val guidePage = GuidePage.newInstance()
                    .addHighLight(mBinding.tvMakeNow, HighLight.Shape.ROUND_RECTANGLE, AutoSizeUtils.dp2px(context, 8f), 0, HighlightOptions())
                    .setLayoutRes(R.layout.layout_guide_step_2, R.id.tv_make_now)
                    .setOnLayoutInflatedListener { view, controller -> view.setOnClickListener(VideoDetailClickListener(this, controller)) }
                    .setEverywhereCancelable(false)
                // the guide is shown only once per label
                NewbieGuide.with(this@VideoDetailFragment)
                    .setLabel(VideoDetailFragment::class.java.simpleName)
                    .addGuidePage(guidePage)
                    .show()
            }
        }
        // Runs on every resume, whether or not the guide showed. The subject of the when is the
        // constant CREATE_PAGE, so the tracked value is "create_page".
        TaskProcessTracker.trackTaskProcessView(
            when (SubPageType.CREATE_PAGE) {
                SubPageType.NULL -> ""
                SubPageType.CREATE_PAGE -> "create_page"
                SubPageType.TAKEPHOTO_PAGE -> "takephoto_page"
                SubPageType.LOADING_PAGE -> "loading_page"
            }
        )
    }

}
