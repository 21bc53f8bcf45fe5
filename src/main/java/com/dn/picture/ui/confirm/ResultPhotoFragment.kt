/*
 * Shows a photo result with a horizontal effect list, backed by a ResultViewModel shared at
 * activity scope. initView shows loading and registers observers for the image url, UI state and
 * labels; each observer receives this fragment. It then seeds the url with the passed work's
 * workLink, or else calls cacheCurrentUrl.
 */
package com.dn.picture.ui.confirm

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.camera.littlesweets.R
import com.dn.common.arch.LoadingViewBindingFragment
import com.dn.picture.databinding.ResultPhotoFragmentLayoutBinding
import com.dn.picture.ui.confirm.adapter.ResultPhotoAdapter
import com.dn.picture.ui.confirm.vm.ResultViewModel
import com.dn.stock.http.resp.WorksResp
import com.calrinex.ui.arch.AbsViewModel
import app.home.state.ExploreState
import app.tracking.page.TaskProcessTracker
import app.loading.result.EffectListObserver
import app.loading.result.IResultPage
import app.loading.result.ResultImageObserver
import app.loading.result.ResultPhotoItemClickListener
import app.loading.result.ResultStateObserver

/**
 * On system recreation the fragment is rebuilt with its no-argument form, so workData becomes
 * null.
 */
class ResultPhotoFragment(val workData: WorksResp? = null) :
    LoadingViewBindingFragment<ResultPhotoFragmentLayoutBinding, ResultViewModel>(), IResultPage {
    override fun createViewModel(): ResultViewModel {
        // Activity scope lets the host and the sibling page see the same current url.
        return ViewModelProvider(requireActivity())[ResultViewModel::class.java]
    }

    /**
     * The flag is ignored; only the show_result view is tracked.
     */
    override fun setVipShown(vipShown: Boolean) {
        TaskProcessTracker.trackTaskProcessView("show_result")
    }

    override fun getSourceName(): String {
        // Empty when no category is selected.
        return ExploreState.category?.labelName ?: ""
    }

    override fun getFilePath() = viewModel.getCurrentUrl()

    /**
     * Built on first access in initView, where it receives the item click listener.
     */
    val photoAdapter by lazy {
        ResultPhotoAdapter()
    }

    override fun getLayoutRes() = R.layout.result_photo_fragment_layout

    override fun initView() {
        showLoading()
        mBinding.rvEffect.run {
            photoAdapter.setOnItemClickListener(ResultPhotoItemClickListener(this@ResultPhotoFragment))
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = photoAdapter
        }

        // Observers are registered before the url is posted, and postValue delivers on the main
        // thread after initView returns.
        viewModel.imageUrlLiveData.observe(viewLifecycleOwner, ResultImageObserver(this))

        // 观察状态
        viewModel.uiState.observe(viewLifecycleOwner, ResultStateObserver(this))

        // 观察列表
        viewModel.labelsLiveData.observe(viewLifecycleOwner, EffectListObserver(this))

        // A passed work takes priority over the cached url.
        if (workData != null) {
            viewModel.imageUrlLiveData.postValue(workData.workLink)
        } else {
            viewModel.cacheCurrentUrl()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
