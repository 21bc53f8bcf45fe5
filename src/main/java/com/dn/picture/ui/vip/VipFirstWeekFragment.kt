/*
 * Shows a first-week discount screen for the single product stored under "key_popup_goods", and
 * finishes the activity when that product is absent. It marks CurrentScene as AppOpenScene, loads
 * PhotoViewModel categories into VipFirstWeekListObserver, and fills the discount view and tips
 * text from the entity. The preview view starts on resume and stops on pause and before the exit
 * offer. Purchases open PurchaseDialog, and both the close button and back presses open the
 * limited-time offer.
 */
package com.dn.picture.ui.vip

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.dn.picture.databinding.FragmentVipFirstWeekBinding
import com.dn.picture.ui.photo.PhotoViewModel
import com.dn.picture.ui.vip.dialog.VipLimitTimeOfferDialog
import com.dn.picture.ui.vip.widget.FirstWeekDiscountView
import com.dn.picture.ui.vip.widget.PurchaseDialog
import com.calrinex.ui.arch.BaseViewBindingFragment
import com.calrinex.ui.arch.EmptyViewModel
import app.purchase.helper.CurrentScene
import app.purchase.helper.LifeScopeFragmentConsumer
import app.purchase.helper.PurchaseScene
import app.purchase.model.CommodityEntity
import app.stock.pay.DiscountStatus
import app.vip.callback.VipFirstWeekListObserver
import app.vip.callback.VipFirstWeekPurchaseListener
import app.vip.callback.VipFirstWeekResultConsumer
import app.main.log.LogFacade
import app.base.store.KeyValueStore
import lib.modular.ui.ext.click as onClick

/**
 * vip first week fragment
 *
 */
@Route(path = "/vision_picture/subscribe/first_week/page")
class VipFirstWeekFragment : BaseViewBindingFragment<FragmentVipFirstWeekBinding, EmptyViewModel>(), FirstWeekDiscountView.OnActionListener {

    /**
     * Lazy, so the view model is only created once initView has found a popup entity.
     */
    private val photoViewModelLazy = lazy { ViewModelProvider(this)[PhotoViewModel::class.java] }

    override fun onResume() {
        super.onResume()
        mBinding.previewView.start()
    }

    override fun initView() {
        val entity = KeyValueStore.getInstance()["key_popup_goods"] as? CommodityEntity
        if (entity == null) {
            // Returning right after finish leaves the scene, observers and listeners unset for a
            // screen that is closing.
            LogFacade.scoped("vision:").logger.log("", "no popup goods set, pls check!", null)
            requireActivity().finish()
            return
        }
        // This global scene is read by VipCenterFragment.showExitOffer; with AppOpenScene set,
        // leaving that screen shows an offer instead of going home.
        CurrentScene.scene = PurchaseScene.AppOpenScene
        photoViewModelLazy.value.categories.observe(viewLifecycleOwner, VipFirstWeekListObserver(this))
        photoViewModelLazy.value.fetchData()
        mBinding.discountView.setData(entity)
        mBinding.firstWeekTipsView.text = entity.desc
        mBinding.discountView.setOnActionListener(this)
        // close button
        mBinding.close.onClick { Companion.showExitOffer(this) }
        // back listener
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showExitOffer(this@VipFirstWeekFragment)
                }
            })
    }

    /**
     * Opens the purchase dialog for the entity and discount chosen in the discount view, consuming
     * its result in the view's lifecycle scope through VipFirstWeekPurchaseListener.
     */
    override fun onAction(entity: CommodityEntity, payMethod: DiscountStatus) {
        PurchaseDialog(entity, payMethod)
            .showAndObserve(childFragmentManager, "PurchaseDialog")
            .subscribe(LifeScopeFragmentConsumer(viewLifecycleOwner.lifecycleScope,
                childFragmentManager,
                VipFirstWeekPurchaseListener(this, entity)))
    }

    override fun onPause() {
        super.onPause()
        mBinding.previewView.stop()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_vip_first_week

    override fun createViewModel(): EmptyViewModel {
        return ViewModelProvider(this)[EmptyViewModel::class.java]
    }

    private companion object {

        const val defaultCode: Int = 0 shl 5

        fun showExitOffer(fragment: VipFirstWeekFragment) {
            // Stops the preview while the offer is shown; only onResume starts it again.
            fragment.mBinding.previewView.stop()
            // The dialog button text comes from the discount view's current entity.
            val dialog = VipLimitTimeOfferDialog(fragment.mBinding.discountView.getEntity().btnTxt)
            dialog.showAndObserve(fragment.childFragmentManager, VipLimitTimeOfferDialog::class.simpleName)
                .subscribe(VipFirstWeekResultConsumer(fragment))
        }

    }

}
