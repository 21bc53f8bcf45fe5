/*
 * Shows the intro screen of one interest test, read from KeyValueStore under "explore_subject",
 * and starts the test from there. If no InterestTestItem is stored, a failure toast appears and
 * the view is left unconfigured. Colours and background come from ExploreState.theme. The start
 * button writes the test id under "explore_question" and then navigates to the test page route,
 * which is how the chosen test is handed on.
 */
package com.dn.picture.ui.explore

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.dn.picture.databinding.ExploreInterestingFragmentBinding
import com.calrinex.ui.arch.BaseViewBindingFragment
import com.calrinex.ui.arch.EmptyViewModel
import app.home.state.ExploreState
import com.dn.base.ui.view.ViewBackgroundUtils
import com.dn.picture.db.entity.InterestTestItem
import app.base.ui.toast.ToastUtil
import lib.modular.base.core.ModularBase
import app.base.store.KeyValueStore
import lib.modular.ui.ext.click
import app.util.CoroutineUtils

@Route(path = "/vision_picture/exlopre/interest/home/page")
class InterestingHomeFragment: BaseViewBindingFragment<ExploreInterestingFragmentBinding, EmptyViewModel>() {

    override fun getLayoutRes(): Int = R.layout.explore_interesting_fragment


    override fun initView() {
        // The as? cast yields null both when nothing is stored and when the stored value has
        // another type, and both cases take the early return.
        val subject = KeyValueStore.instance.get<Any>("explore_subject") as? InterestTestItem
        if (subject == null) {
            ToastUtil.show(ModularBase.app.resources.getString(R.string.common_tip_operation_fail))
            return
        }
        (binding as ExploreInterestingFragmentBinding).titleBar.also {
            it.setBackIcon(R.drawable.ic_arrow_left)
            it.setOnBackClick {
                // Back closes the whole hosting activity, not just this fragment.
                requireActivity().finish()
            }
            it.setTitleRes(R.string.explore_interesting_test)
        }
        val theme = ExploreState.theme
        (binding as ExploreInterestingFragmentBinding).layoutTop.setBackgroundColor(theme.primaryColor)
        (binding as ExploreInterestingFragmentBinding).layoutRoot.setBackgroundColor(theme.primaryColor)
        (binding as ExploreInterestingFragmentBinding).ivBackground.setImageResource(theme.interestBg)
        (binding as ExploreInterestingFragmentBinding).tvStartTest.let {
            ViewBackgroundUtils.setBackground(it, R.drawable.shape_home_interest_30, theme.secondaryColor)
            it.click {
                KeyValueStore.instance.put("explore_question", subject.id)
                CoroutineUtils.navigate(requireContext(), "/vision_picture/exlopre/interest/test/page")
            }
        }
        (binding as ExploreInterestingFragmentBinding).tvTitle.setText(subject.title)
        (binding as ExploreInterestingFragmentBinding).tvCount.setText(subject.count.toString())
        (binding as ExploreInterestingFragmentBinding).tvDuration.setText("${subject.minutes}${ModularBase.app.resources.getString(R.string.explore_interest_test_minute)}")
        (binding as ExploreInterestingFragmentBinding).tvDescription.setText(subject.description)
    }

    /**
     * The base class requires a view model, but initView reads nothing from this one.
     */
    override fun createViewModel(): EmptyViewModel {
        return ViewModelProvider(this).get(EmptyViewModel::class.java)
    }
}
