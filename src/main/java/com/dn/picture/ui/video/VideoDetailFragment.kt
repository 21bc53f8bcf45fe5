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
import e.g.a.a.c.a
import e.g.a.a.c.b
import e.g.a.a.c.c
import e.g.a.a.c.d
import kotlinx.coroutines.Dispatchers
import app.main.storage.AppConfig
import app.main.log.LogFacade
import app.base.store.KeyValueStore
import app.base.ui.toast.ToastUtil
import lib.picture.feature.db.LocalDatabase
import app.feature.picture.media.player.VideoPlayer
import app.home.state.ExploreState
import app.stat.SubPageType
import app.tracking.page.TaskProcessTracker
import app.picture.video.home.BackClickHandler
import lib.picture.feature.ui.video.DetailItemActionHandler
import lib.picture.feature.ui.video.DetailItemClickHandler
import app.picture.video.home.HomeNavigationClickListener
import app.picture.video.home.MakeClickHandler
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
     * Read from ExploreState in initView rather than passed in.
     */
    private var categoryLabel: CategoryLabelVo? = null

    /**
     * 是否展示新手引导
     */
    private var showGuide = false

    /**
     * Created on first access through RemoveImageDialogFactory.
     */
    private val dialog: RemoveImageDialog by lazy(RemoveImageDialogFactory)

    override fun getLayoutRes(): Int = R.layout.video_detail_fragment

    private val adapter by lazy(VideoDetailAdapterFactory)


    override fun createViewModel(): VideoDetailModel {
        // Scoped to this fragment, unlike the activity-scoped model in the collection screen.
        return ViewModelProvider(this)[VideoDetailModel::class.java]
    }

    override fun initView() {
        // A missing key reads as false. A stored value that is not a Boolean would throw on the
        // cast.
        showGuide =
            (KeyValueStore.getInstance().get("KEY_NEW_GUIDE") as Boolean?) ?: false
        // 商品信息
        categoryLabel = ExploreState.categoryLabel
        // finish() does not return here. Setup continues, but the title, click and fetch steps are
        // skipped because they depend on the label.
        if (categoryLabel == null) {
            LogFacade.scoped("vision:").printer.i("", "categoryLabelVo is null", null)
            //处理异常数据
            requireActivity().finish()
        }
        categoryLabel?.run {
            mBinding.pictureBar.run {
                setTitle(goodName ?: "")

                setOnBackClick(BackClickHandler(this@VideoDetailFragment))
            }

            ToastUtil.setOnClick(mBinding.ivAddImage, MakeClickHandler(this@VideoDetailFragment))
            ToastUtil.setOnClick(
                mBinding.tvMakeNow,
                VideoDetailItemClickListener(
                    this@VideoDetailFragment
                )
            )
            e.j.a.b.f(requireContext()).i().C(goodCover ?: "")
                .j(R.drawable.shape_video_loading).B(mBinding.placeGifImage)
        }

        mBinding.recyclerView.run {
            // Single horizontal row.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = this@VideoDetailFragment.adapter
        }

        adapter.onItemClick = DetailItemClickHandler(this@VideoDetailFragment)
        adapter.onItemAction = DetailItemActionHandler(this@VideoDetailFragment)

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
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
            LocalDatabase.instance.query().observe(viewLifecycleOwner, RecordsObserver(this))
            //加载商品数据
            categoryLabel.run {
                // A missing label or empty id skips the fetch. Otherwise the goods info is fetched
                // on Dispatchers.IO.
                val goodId = this?.goodId ?: ""
                LogFacade.scoped("vision:").printer.i("", "商品id: $goodId", null)
                if (goodId.isNotEmpty()) {
                    launchSafely(Dispatchers.IO) {
                        fetchGoodsInfo(goodId)
                    }
                }
            }
        }
    }

    private val helperLazy = lazy {
        VideoPlayer(
            requireContext(),
            this@VideoDetailFragment
        )
    }

    override fun onResume() {
        super.onResume()
        // The guide needs both KEY_NEW_GUIDE, read once in initView, and the SHOW_GUIDE
        // preference, read on every resume.
        if (showGuide) {
            if (AppConfig.prefs.getBoolean("SHOW_GUIDE", false)) {
                val rectF = RectF(
                    AutoSizeUtils.dp2px(context, 16f).toFloat(),
                    AutoSizeUtils.dp2px(context, 722f).toFloat(),
                    AutoSizeUtils.dp2px(context, 344f).toFloat(), AutoSizeUtils.dp2px(context, 766f)
                        .toFloat()
                )
                val options = c()
                val guidePage = a()
                val highlight = d(
                    mBinding.tvMakeNow,
                    b.a.ROUND_RECTANGLE,
                    AutoSizeUtils.dp2px(context, 8f),
                    0
                )
                highlight.e = options
                guidePage.a.add(highlight)
                val builder = e.g.a.a.a.a(this@VideoDetailFragment)
                builder.c = VideoDetailFragment::class.java.simpleName
                guidePage.c = R.layout.layout_guide_step_2
                guidePage.d = intArrayOf(R.id.tv_make_now)
                guidePage.e = HomeNavigationClickListener(this@VideoDetailFragment)
                guidePage.b = false
                builder.d.add(guidePage)
                // These checks run before the controller is built, so a failure throws from
                // onResume.
                if (TextUtils.isEmpty(builder.c)) {
                    throw IllegalArgumentException("the param 'label' is missing, please call setLabel()")
                }
                if (builder.a == null && builder.b != null) {
                    throw IllegalStateException("activity is null, please make sure that fragment is showing when call NewbieGuide")
                }
                val controller = e.g.a.a.a.c(builder)
                // the guide is shown only once per label
                val shownCount = controller.h.getInt(controller.c, 0)
                if (shownCount < 1 && !controller.j) {
                    controller.j = true
                    controller.g.post(e.g.a.a.a.b(controller, shownCount))
                }
            }
        }
        // The when subject is fixed, so this always tracks "create_page". The branches keep it
        // exhaustive over SubPageType.
        TaskProcessTracker.trackPage(
            when (SubPageType.CREATE_PAGE) {
                SubPageType.NONE -> ""
                SubPageType.CREATE_PAGE -> "create_page"
                SubPageType.PHOTO_PAGE -> "takephoto_page"
                SubPageType.LOADING_PAGE -> "loading_page"
            }
        )
    }

}
