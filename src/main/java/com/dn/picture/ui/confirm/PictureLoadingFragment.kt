/*
 * Shows the waiting screen while a photo is uploaded and turned into a result, gating the next
 * step on four readiness flags. initView reads the media Uri, a one-time upload URL and the guide
 * flag from KeyValueStore. It then shows the photo, plays the first part of the progress
 * animation, fills the scrolling tips and starts a timeout coroutine. It observes transfer and
 * goods results and either uploads the file or loads the result straight from the stored URL.
 * checkAllReady starts LottieProgressStarter only when all four flags are true. A back press opens
 * a re-confirm dialog and clears backPressCheck, and onFirstResume may place a feed ad when audit
 * mode is off.
 */
package com.dn.picture.ui.confirm

import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.camera.littlesweets.R
import com.dn.common.dialog.ReConfirmDialog
import com.dn.common.widget.VerticalScrollTextView
import com.dn.picture.databinding.PicLoadingFragmentLayoutBinding
import com.dn.picture.ui.confirm.vm.PicLoadingViewModel
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import app.lottie.util.LottieUtils
import app.home.state.AdConfig
import app.home.state.ExploreState
import app.stat.SubPageType
import app.tracking.page.TaskProcessTracker
import app.loading.result.EmptyAdListener
import app.loading.result.GoodsInfoObserver
import app.loading.result.LoadingFragmentAction
import app.loading.result.LoadingProgressListener
import app.loading.result.LoadingTimeoutCoroutine
import app.loading.result.LottieProgressStarter
import app.loading.result.PictureLoadingBackConsumer
import app.loading.result.PictureLoadingReadyConsumer
import app.loading.result.TransferResultObserver
import app.loading.result.UploadUrlHandler
import app.picture.confirm.face.FetchGoodsInfoCoroutine
import app.picture.confirm.face.UploadFileTask
import app.feature.picture.media.player.VideoPlayer
import app.modular.ServiceLocator
import app.ads.config.audit.AuditConfig as ConfigReader
import app.ads.core.bridge.AdBridge
import app.ads.core.bridge.host.ViewGroupHost
import app.main.log.LogFacade
import app.base.store.KeyValueStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/pic_loading/page")
class PictureLoadingFragment : BaseViewBindingFragment<PicLoadingFragmentLayoutBinding, AbsViewModel>() {
    /**
     * Kept as a field so onResume and onPause can stop and restart its scroll handler; it stays
     * null until initView runs.
     */
    @JvmField
    var scrollTextView: VerticalScrollTextView? = null
    /**
     * A non-empty value makes initView skip the upload and load the result from this URL directly.
     */
    var uploadUrl: String? = null
    var isNewGuide = false
    /**
     * One dialog instance is created on first back press and reused for later ones.
     */
    val reConfirmDialog by lazy { ReConfirmDialog() }

    /**
     * Lazy because it needs requireContext and viewLifecycleOwner, so it must not be read before
     * the view exists.
     */
    val viewLifecycleHelper by lazy {
        VideoPlayer(requireContext(), viewLifecycleOwner)
    }

    override fun getLayoutRes(): Int = R.layout.pic_loading_fragment_layout

    override fun createViewModel(): AbsViewModel {
        return ViewModelProvider(this)[PicLoadingViewModel::class.java]
    }

    override fun initView() {
        // Bound to the view lifecycle so the callback goes away with the view; being enabled means
        // every back press opens the dialog instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            RegisterOnBackPressCallback(this)
        )
        // 共享存储按需创建
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore()
        }
        val store = KeyValueStore.instance!!
        // Null when missing or not a Uri; checked only after the URL is removed, so the one-time
        // URL is consumed even when the activity finishes.
        val fileUri: Uri? = store.getValue("MimeDataPath") as? Uri
        uploadUrl = store.getValue("upload_url") as? String
        // Read once: a later camera or album photo must be uploaded, not replaced by this URL.
        store.remove("upload_url")
        if (fileUri == null) {
            LogFacade.scoped("vision:").printer.d("", "fileUri is null ", null)
            requireActivity().finish()
            return
        }
        isNewGuide = store.getValue("KEY_NEW_GUIDE") as Boolean? ?: false

        (mBinding as PicLoadingFragmentLayoutBinding).pcBar.setCallback(LoadingFragmentAction(this))
        Glide.with(requireContext()).asDrawable().load(fileUri).into((mBinding as PicLoadingFragmentLayoutBinding).ivPhoto)

        (mBinding as PicLoadingFragmentLayoutBinding).lottieProgress.addAnimatorUpdateListener(LoadingProgressListener(this))
        // Only frames 0 to 55 of the progress animation are played in this call.
        LottieUtils.playAnimation(
            (mBinding as PicLoadingFragmentLayoutBinding).lottieProgress,
            R.raw.lottie_progress_bar,
            playRange = IntRange(ZERO_VALUE, 55),
            consumer = PictureLoadingReadyConsumer(this)
        )
        // 滚动文字
        scrollTextView = (mBinding as PicLoadingFragmentLayoutBinding).tvScroll
        // Each line stays 1200 ms before a 300 ms scroll; onResume reuses sleepTime as its restart
        // delay.
        scrollTextView?.setSleepTime(1200)
        scrollTextView?.setAnimDuration(300)
        scrollTextView?.let { textView ->
            val list = arrayListOf(
                "AI正在分析脸部特征",
                "AI正在提起关键特征",
                "AI正在识别眼部特征",
                "AI正在识别鼻子特征",
                "AI正在识别嘴巴特征"
            )

            // The final tip follows the mode: picture mode adds the picture line, any other mode
            // the video line, after the five fixed lines.
            val descText = if (ExploreState.isPictureMode()) {
                "图片生成中"
            } else {
                "视频生成中"
            }
            list.add(descText)
            textView.setDataSource(list)
        }
        // Uses the fragment's lifecycleScope rather than the view's, on the main dispatcher.
        lifecycleScope.launch(Dispatchers.Main, block = LoadingTimeoutCoroutine(this))

        (viewModel as PicLoadingViewModel).transferImageLiveData.observe(
            viewLifecycleOwner,
            TransferResultObserver(this)
        )
        (viewModel as PicLoadingViewModel).goodsInfoLiveData.observe(
            viewLifecycleOwner,
            GoodsInfoObserver(this)
        )
        // A null or empty URL uploads the file, and UploadUrlHandler gets the result with the same
        // Uri; otherwise the stored URL is used with the category's goods id, or 0 when there is
        // no category.
        if (uploadUrl.isNullOrEmpty()) {
            val model = viewModel as PicLoadingViewModel
            val context = requireContext()
            model.launchSafely(
                Dispatchers.IO,
                block = UploadFileTask(
                    context,
                    fileUri,
                    model,
                    UploadUrlHandler(this, fileUri)
                )
            )
        } else {
            LogFacade.scoped("vision:").printer.i("", "直接拉取效果展示，不需要上传uri: $uploadUrl", null)
            val model = viewModel as PicLoadingViewModel
            // uploadUrl is non-null in this branch because the isNullOrEmpty check failed.
            model.loadTransferImage(uploadUrl!!, ExploreState.category?.appGoodsId ?: 0L)
        }

        // A goods id is used only outside picture mode; picture mode or a missing label gives an
        // empty id.
        val goodsId = if (!ExploreState.isPictureMode()) {
            ExploreState.categoryLabel?.goodId ?: ""
        } else {
            ""
        }
        val model = viewModel as PicLoadingViewModel
        LogFacade.scoped("vision:").printer.d("", "商品id: $goodsId", null)
        // With nothing to fetch, null is posted so GoodsInfoObserver still receives a value on
        // both paths.
        if (goodsId.isEmpty()) {
            model.goodsInfoLiveData.postValue(null)
        } else {
            model.launchSafely(
                Dispatchers.IO,
                block = FetchGoodsInfoCoroutine(
                    goodsId,
                    model
                )
            )
        }
    }

    override fun onFirstResume() {
        // When the config service is missing, audit counts as true, so no ad is shown.
        val configReader = ServiceLocator.getService(ConfigReader::class.java, "")
        val audit = configReader?.isAudit() ?: true
        LogFacade.scoped("vision:").printer.v("", "ConfigUtil, audit=[$audit]", null)
        val layerAdBridge = if (!audit) {
            ServiceLocator.getService(AdBridge::class.java, "")
        } else {
            null
        }
        // Old views are cleared first so a repeated call does not stack ads in the container.
        if (layerAdBridge != null) {
            (mBinding as PicLoadingFragmentLayoutBinding).flFeedContain.removeAllViews()
            val slotId = AdConfig.messageSlot.slotId
            val container = (mBinding as PicLoadingFragmentLayoutBinding).flFeedContain
            layerAdBridge.showAd(
                "msg",
                slotId,
                ViewGroupHost(container),
                null,
                EmptyAdListener()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        val textView = scrollTextView
        if (textView != null) {
            // Clearing pending messages before scheduling message 0 leaves only one scroll tick
            // queued, and the first one comes after sleepTime.
            val handler = textView.scrollHandler
            if (handler != null) {
                textView.isScrolling = true
                handler.removeCallbacksAndMessages(null)
                handler.sendEmptyMessageDelayed(0, textView.sleepTime)
            }
        }
        val page = SubPageType.LOADING_PAGE
        // The page's ordinal picks the tracking name; an ordinal above 3 throws.
        val type = when (page.ordinal) {
            0 -> ""
            1 -> "create_page"
            2 -> "takephoto_page"
            3 -> "loading_page"
            else -> throw NoWhenBranchMatchedException()
        }
        TaskProcessTracker.trackTaskProcess(type)
    }

    override fun onPause() {
        super.onPause()
        val textView = scrollTextView
        if (textView != null) {
            val handler = textView.scrollHandler
            // Marking it not scrolling and dropping queued messages stops the tips while paused;
            // onResume restarts them.
            if (handler != null) {
                textView.isScrolling = false
                handler.removeCallbacksAndMessages(null)
            }
        }
    }

    /**
     * 显示二次确认弹窗
     */
    fun showReConfirmDialog(loadingFragment: PictureLoadingFragment) {
        // While the dialog is open, this false flag stops checkAllReady from starting the next
        // step.
        backPressCheck = false
        reConfirmDialog
            .showAndObserve(loadingFragment.childFragmentManager, "reconfirmDialog")
            .subscribe(PictureLoadingBackConsumer(loadingFragment))
    }

    /**
     * 所有的初始化状态，都已经完成，可以开始后续处理流程了
     */
    fun checkAllReady() {
        // For example, if lottieCheck is still false when the other three are true, the call only
        // logs the four values.
        val ready = backPressCheck && visionCheck && animCheck && lottieCheck
        if (ready) {
            TaskProcessTracker.trackTaskProcess("success")
            LottieProgressStarter(this).run()
        } else {
            LogFacade.scoped("vision:").printer.d(
                "",
                "backPressCheck=[$backPressCheck], visionCheck=[$visionCheck], animCheck=[$animCheck], lottieCheck=[$lottieCheck]",
                null
            )
        }
    }

    /**
     * The cast throws if the view model was not built by createViewModel as a PicLoadingViewModel.
     */
    fun viewModelOf(loadingFragment: PictureLoadingFragment) = loadingFragment.viewModel as PicLoadingViewModel

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Starts true, so back presses block readiness only after showReConfirmDialog clears it.
     */
    @JvmField
    var backPressCheck = true

    // lottie允许退出状态
    @JvmField
    var lottieCheck = false

    // 移动动画允许退出状态
    @JvmField
    var animCheck = false

    // 视频或图片可以播放的状态
    @JvmField
    var visionCheck = false

    /**
     * Inner class so it can call the outer showReConfirmDialog with the fragment it was given.
     */
    private inner class RegisterOnBackPressCallback(private val loadingFragment: PictureLoadingFragment) :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showReConfirmDialog(loadingFragment)
        }
    }
}
