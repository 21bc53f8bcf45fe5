/*
 * Shows the outcome of an interest test from the option stored under "explore_result". It asks the
 * view model for the result title and the subject's image, and observers fill the page. Non-VIP
 * users see a locked subscription panel loaded with commodities. Paying there opens a purchase
 * dialog whose success hides the panel. Leaving by the action button, the title-bar back or the
 * system back always goes through exitPage to the home screen rather than to the test.
 */
package com.dn.picture.ui.explore

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.dn.picture.databinding.ExploreInterestingTestResultBinding
import com.dn.picture.ui.explore.vm.InterestResultViewModel
import com.dn.picture.ui.vip.vm.VipViewModel
import com.dn.picture.ui.vip.widget.PurchaseDialog
import com.dn.picture.ui.vip.widget.VipSubscribeView
import com.calrinex.ui.arch.BaseViewBindingFragment
import lib.modular.base.core.ModularBase
import app.main.log.LogFacade
import app.explore.result.ExploreResultSetupAction
import app.explore.result.InterestTitleObserver
import app.explore.result.ResultImageObserver
import app.explore.result.vm.fetchImageId
import app.stock.pay.DiscountStatus
import com.dn.base.ui.view.ViewBackgroundUtils
import app.base.store.KeyValueStore
import lib.modular.ui.ext.click
import app.base.ui.toast.ToastUtil
import app.home.state.ExploreState
import com.dn.picture.db.entity.InterestOption
import com.dn.picture.ui.vip.VipManager
import app.explore.result.VipObserver
import app.purchase.model.CommodityEntity
import app.purchase.helper.CurrentScene
import app.purchase.helper.LifeScopeFragmentConsumer
import app.purchase.helper.PurchaseScene

@Route(path = "/vision_picture/exlopre/interest/test/result")
class InterestingTestResultFragment : BaseViewBindingFragment<ExploreInterestingTestResultBinding, InterestResultViewModel>(), VipSubscribeView.ActionListener {

    /**
     * Set once in initView. Later code reads it with !!, which relies on the null check returning
     * early.
     */
    private var questionSubEntity: InterestOption? = null
    private val vipViewModel by lazy {
        ViewModelProvider(this)[VipViewModel::class.java]
    }

    override fun initView() {
        // A missing or mistyped stored value becomes null through the safe cast and triggers the
        // early exit below.
        questionSubEntity = KeyValueStore.instance.get<Any>("explore_result") as? InterestOption

        val s = "questionSubEntity\uff1a $questionSubEntity"
        val logger = LogFacade.scoped("vision:")
        logger.printer.d("", s, null)

        if (questionSubEntity == null) {
            ToastUtil.show(ModularBase.app.resources.getString(R.string.common_tip_operation_fail))
            requireActivity().finish()
            return
        }
        // Marks purchases made from this page as belonging to the explore scene before any
        // commodity is fetched or bought.
        CurrentScene.scene = PurchaseScene.ExploreScene
        with(mBinding) {
            pBar.setTitleRes(R.string.explore_interesting_test)
            pBar.setOnBackClick {
                // onBackPressed goes through the activity's back dispatcher, so it reaches the
                // callback registered below and ends in exitPage.
                requireActivity().onBackPressed()
            }
            pBar.binding.ivFunc.setImageResource(R.drawable.ic_download)
            pBar.binding.ivFunc.click {
                // The download icon in the title bar runs ExploreResultSetupAction for this
                // fragment.
                ExploreResultSetupAction(this@InterestingTestResultFragment).invoke()
            }
            ViewBackgroundUtils.setBackground(
                tvAction, R.drawable.shape_home_interest_30,
                ResourcesCompat.getColor(ModularBase.app.resources, R.color.component_theme_color, null)
            )
            tvAction.click {
                exitPage()
            }

            requireActivity().apply {
                // Bound to viewLifecycleOwner, so the callback is removed with the view. While it
                // is registered, system back goes home instead of returning to the test pages.
                onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            exitPage()
                        }
                    },
                )
            }
        }
        val isVip = VipManager.isVip()
        mBinding.vipSubscribe.apply {
            // VIP users never see the locked panel. For others it is shown with the Locked style
            // and reports clicks to this fragment.
            visibility = if (isVip) View.GONE else View.VISIBLE
            setStyle(VipSubscribeView.SubscribeStyle.Locked)
            setOnActionListener(this@InterestingTestResultFragment)
        }
        if (!isVip) {
            // Commodities are fetched only for non-VIP users, and empty lists are skipped so the
            // panel is never bound with nothing.
            vipViewModel.commodities.observe(viewLifecycleOwner) {
                if (it.isEmpty()) return@observe
                mBinding.vipSubscribe.bindEntities(it, false)
            }
            vipViewModel.fetchCommodity()
        }
        // Observed with the fragment's own lifecycle. Visibility is decided by VipManager.isVip()
        // rather than the emitted value.
        VipManager.vipLiveData.observe(this) {
            mBinding.vipSubscribe.visibility = if (VipManager.isVip()) View.GONE else View.VISIBLE
        }
        // A second observer on the same VIP data, handled by VipObserver for this fragment.
        VipManager.vipLiveData.observe(this, VipObserver(this))

        with(viewModel) {
            result.observe(viewLifecycleOwner, InterestTitleObserver(this@InterestingTestResultFragment))
            // score holds the cover image of the test's type
            score.observe(viewLifecycleOwner, ResultImageObserver(this@InterestingTestResultFragment))
            // A missing resultId is sent as 0.
            getTestResult(questionSubEntity!!.resultId ?: 0L)
            fetchImageId(questionSubEntity!!.subjectId)
        }
    }

    override fun onPayClick(entity: CommodityEntity, payMethod: DiscountStatus, isRetry: Boolean) {
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        val fragmentManager = childFragmentManager
        // The consumer works on the view's lifecycle scope and the child fragment manager that
        // hosts the dialog. Its callback hides the subscription panel.
        val consumer = LifeScopeFragmentConsumer(
            lifecycleScope,
            fragmentManager,
        ) {
            mBinding.vipSubscribe.visibility = View.GONE
        }
        val result =
            PurchaseDialog(entity, payMethod).showAndObserve(fragmentManager, "PurchaseDialog")
        // The dialog is shown first, then its result stream is handed to the consumer above.
        result.subscribe(consumer)
    }

    override fun onConfirmClick(entity: CommodityEntity) {
    }

    // Returns to the home screen and closes this page
    internal fun exitPage() {
        val activity = requireActivity()
        // ExploreState.navigateToHome gets the activity and 1 before the activity is finished.
        ExploreState.navigateToHome(activity, 1)
        requireActivity().finish()
    }

    override fun createViewModel(): InterestResultViewModel =
        ViewModelProvider(this)[InterestResultViewModel::class.java]

    override fun getLayoutRes(): Int = R.layout.explore_interesting_test_result

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
