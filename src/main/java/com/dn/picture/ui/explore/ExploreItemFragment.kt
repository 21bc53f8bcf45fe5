/*
 * Shows one explore tab page, a list of interest tests in HomeInterestAdapter fed by the page's
 * own ExploreViewModel. initView reads the page index from arguments, sets up the list, then
 * observes the subject LiveData and loads the test types on the IO dispatcher. Without arguments
 * it only shows a failure toast and loads nothing.
 */
package com.dn.picture.ui.explore

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.camera.littlesweets.R
import com.dn.picture.databinding.ExploreItemFragmentLayoutBinding
import com.dn.picture.ui.explore.vm.ExploreViewModel
import com.dn.picture.ui.home.adapter.HomeInterestAdapter
import com.calrinex.ui.arch.BaseViewBindingFragment
import app.explore.result.InterestTestClickListener
import app.explore.result.SubjectListObserver
import app.explore.result.vm.getExploreTestType
import app.base.ui.toast.ToastUtil
import lib.modular.base.core.ModularBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 发现页中的单个tab页
 */
class ExploreItemFragment : BaseViewBindingFragment<ExploreItemFragmentLayoutBinding, ExploreViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Page index taken from the "pos_id" argument. It is null when the fragment had no arguments.
     */
    var position: Int? = null

    val interestAdapter by lazy {
        HomeInterestAdapter()
    }

    override fun getLayoutRes(): Int = R.layout.explore_item_fragment_layout

    /**
     * Scoped to this page, so pages share no ExploreViewModel with each other or with the parent
     * ExploreFragment.
     */
    override fun createViewModel(): ExploreViewModel {
        return ViewModelProvider(this).get(ExploreViewModel::class.java)
    }

    override fun initView() {
        val args = arguments
        // getInt on a present Bundle never returns null, and a missing key yields 0. So posId is
        // null only when arguments itself is null.
        val posId = args?.getInt("pos_id")
        position = posId
        if (posId == null) {
            ToastUtil.show(ModularBase.app.resources.getString(R.string.common_tip_operation_fail))
        } else {
            (binding as ExploreItemFragmentLayoutBinding).rvVideo.let {
                // List updates are drawn without item animations.
                it.itemAnimator = null
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = interestAdapter.also { ra ->
                    ra.setOnItemChildClickListener(InterestTestClickListener(this))
                }
            }
        }
        // The observer is attached before the IO load starts, so SubjectListObserver is in place
        // when results arrive.
        if (posId != null) {
            (viewModel as ExploreViewModel).lazyLiveData.value.observe(this, SubjectListObserver(this))
            val model = viewModel as ExploreViewModel
            model.viewModelScope.launch(Dispatchers.IO) { model.getExploreTestType() }
        }
    }
}
