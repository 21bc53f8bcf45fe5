/*
 * Shows the result file either as a playing video or as a still image, decided by the MIME type of
 * the shared view model's current url. initView only shows loading and seeds the url, from the
 * passed work's workLink or from cacheCurrentUrl. Content appears when setVipShown runs. With true
 * and a video path, it plays in playerView with a ResultVideoStatusFunction callback and keeps
 * loading shown. Any other case dismisses loading and loads the path into the cover with Glide.
 */
package com.dn.picture.ui.confirm

import androidx.lifecycle.ViewModelProvider
import com.camera.littlesweets.R
import com.dn.common.arch.LoadingViewBindingFragment
import com.dn.picture.databinding.ResultVideoFragmentLayoutBinding
import com.dn.picture.ui.confirm.vm.ResultViewModel
import com.dn.stock.http.resp.WorksResp
import com.calrinex.ui.arch.AbsViewModel
import app.home.state.ExploreState
import app.feature.picture.media.player.VideoPlayer
import app.tracking.page.TaskProcessTracker
import vision.image.GlideRequestConfigurer
import app.base.common.util.PathUtils
import app.loading.result.IResultPage
import app.loading.result.ResultVideoStatusFunction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifOptions
import app.main.log.LogFacade

class ResultVideoFragment(val workData: WorksResp? = null) :
    LoadingViewBindingFragment<ResultVideoFragmentLayoutBinding, ResultViewModel>(), IResultPage {
    /**
     * Created on first play and bound to viewLifecycleOwner, so it must first be accessed while
     * the view exists.
     */
    private val videoPlayerHolder by lazy {
        VideoPlayer(requireContext(), viewLifecycleOwner)
    }

    override fun createViewModel(): ResultViewModel {
        return ViewModelProvider(requireActivity())[ResultViewModel::class.java]
    }

    override fun setVipShown(vipShown: Boolean) {
        // Comes from the activity-scoped view model that is shared with the host.
        val path = getFilePath()
        // 是否是视频
        val mimeType = PathUtils.getMimeType(path)
        val isVideo = PathUtils.isVideo(mimeType)
        LogFacade.scoped("vision:").printer.print("", "mimeType=[$mimeType], isVideo=[$isVideo]", null)
        // A false flag or a non-video path falls through to the still image.
        if (vipShown) {
            if (isVideo) {
                // 启用视频视图
                videoPlayerHolder.play(mBinding.playerView, path, onPlayBack = ResultVideoStatusFunction(this))
                // Loading stays visible after play starts and is not dismissed in this method.
                showLoading()
                TaskProcessTracker.trackTaskProcessView("show_result")
                return
            }
        }
        dismissLoading()
        // 显示图片
        val imageView = mBinding.cover
        val requestBuilder = Glide.with(imageView.context).asDrawable().load(path)
        GlideRequestConfigurer(0, 0, 0, 0).invoke(requestBuilder, requestBuilder)
        // Animated GIFs are drawn as a still first frame.
        requestBuilder.set(GifOptions.DISABLE_ANIMATION, true)
        requestBuilder.into(imageView)
        TaskProcessTracker.trackTaskProcessView("show_result")
    }

    override fun getSourceName(): String {
        // Uses categoryLabel.goodName, unlike the photo page, which uses category.labelName.
        return ExploreState.categoryLabel?.goodName ?: ""
    }

    override fun getFilePath() = viewModel.getCurrentUrl()

    override fun getLayoutRes() = R.layout.result_video_fragment_layout

    override fun initView() {
        showLoading()
        if (workData != null) {
            viewModel.imageUrlLiveData.postValue(workData.workLink)
        } else {
            viewModel.cacheCurrentUrl()
        }
    }
}
