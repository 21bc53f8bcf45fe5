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
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import java.util.Locale
import lib.modular.base.core.ModularBase
import lib.modular.log.LogBoy
import app.base.store.KeyValueStore
import lib.modular.ui.ext.click
import app.base.ui.toast.toastL
import app.home.state.ExploreState
import lib.picture.app.data.entity.InterestOption
import com.dn.picture.ui.vip.VipManager
import app.purchase.model.CommodityEntity
import app.purchase.helper.CurrentScene
import app.purchase.helper.LifeScopeFragmentConsumer
import lib.picture.app.feature.vip.purchase.scene.ExploreScene
import lib.picture.base.ui.ext.setBackgroundResource
import lib.picture.pay.api.model.PayMethod

@Route(path = "/vision_picture/exlopre/interest/test/result")
class InterestingTestResultFragment : BaseViewBindingFragment<ExploreInterestingTestResultBinding, InterestResultViewModel>(), VipSubscribeView.ActionListener {

    private var questionSubEntity: InterestOption? = null
    private val vipViewModel by lazy {
        ViewModelProvider(this)[VipViewModel::class.java]
    }

    override fun initView() {
        // The result is read from the key-value store under "explore_result". A missing entry or
        // one of another type leaves this null, which shows a failure toast and closes the page.
        questionSubEntity = KeyValueStore.instance.get("explore_result") as? InterestOption

        val s = "questionSubEntity\uff1a $questionSubEntity"
        val logger = LogBoy.scoped("vision:")
        logger.printer.d("", s, null)

        if (questionSubEntity == null) {
            ModularBase.app.resources.getString(R.string.common_tip_operation_fail).toastL()
            requireActivity().finish()
        }
        // The entrance is set before any purchase can start, so purchases made from this page
        // report ExploreScene as their entrance.
        CurrentScene.entrance = ExploreScene
        with(mBinding) {
            pBar.setTitleRes(R.string.explore_interesting_test)
            pBar.setOnBackClick {
                // This goes through the activity's back dispatcher, so the callback registered
                // below handles it and the toolbar back button also ends in exitPage.
                requireActivity().onBackPressed()
            }
            pBar.mBinding.ivFunc.setImageResource(R.drawable.ic_download)
            pBar.mBinding.ivFunc.click {
            }
            tvAction.setBackgroundResource(
                R.drawable.shape_home_interest_30,
                ResourcesCompat.getColor(ModularBase.app.resources, R.color.component_theme_color, null)
            )
            tvAction.click {
                exitPage()
            }

            requireActivity().apply {
                // The callback is tied to viewLifecycleOwner, so it is removed with the view.
                // While it is active, system back returns home instead of popping this page.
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
            visibility = if (isVip) View.GONE else View.VISIBLE
            setStyle(VipSubscribeView.SubscribeStyle.Locked)
            setOnActionListener(this@InterestingTestResultFragment)
        }
        if (!isVip) {
            // Offers are fetched only for non-VIP users. An empty list is ignored, so the
            // subscribe view keeps whatever it already shows.
            vipViewModel.commodities.observe(viewLifecycleOwner) {
                if (it.isEmpty()) return@observe
                mBinding.vipSubscribe.updateSubscribeByCloudEntity(it)
            }
            vipViewModel.fetchCommodity()
        }
        // VIP state is checked again on every emission, so the subscribe view hides once a
        // purchase makes the user VIP.
        VipManager.vipLiveData.observe(this) {
            mBinding.vipSubscribe.visibility = if (VipManager.isVip()) View.GONE else View.VISIBLE
        }

        with(viewModel) {
            result.observe(this@InterestingTestResultFragment) { adapter ->
                if (adapter == null) {
                    return@observe
                }
                mBinding.rvTestItem.adapter = adapter
            }
            score.observe(this@InterestingTestResultFragment) { score ->
                mBinding.vTestProgress.setProgress((score / 100.0f).toDouble())
                mBinding.tvTestProgress.text =
                    String.format(Locale.UK, "%.0f%% PHQ-15 Score", score)
            }
            // If questionSubEntity is null, both calls below fall back to id 0.
            getTestResult(subjectId = questionSubEntity?.subjectId ?: 0L)

            connectRecord(viewLifecycleOwner, questionSubEntity?.subjectId ?: 0L, questionSubEntity?.recordId ?: 0L)
        }
    }

    override fun onPayClick(entity: CommodityEntity, payMethod: PayMethod, isRetry: Boolean) {
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        val fragmentManager = childFragmentManager
        // The consumer works in the view's lifecycle scope and the child fragment manager. Its
        // callback hides the subscribe view.
        val consumer = LifeScopeFragmentConsumer(
            lifecycleScope,
            fragmentManager,
        ) {
            mBinding.vipSubscribe.visibility = View.GONE
        }
        val result =
            PurchaseDialog(entity, payMethod, null).showAndObserve(fragmentManager, "PurchaseDialog")
        result.subscribe(consumer)
    }

    override fun onConfirmClick(entity: CommodityEntity) {
    }

    // Returns to the home screen and closes this page
    private fun exitPage() {
        val activity = requireActivity()
        ExploreState.backToHome(activity, 1)
        requireActivity().finish()
    }

    override fun createViewModel(): AbsViewModel =
        ViewModelProvider(this)[InterestResultViewModel::class.java]

    override val layoutRes: Int
        get() = R.layout.explore_interesting_test_result

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
