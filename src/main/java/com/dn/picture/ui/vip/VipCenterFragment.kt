/*
 * Shows a subscription screen with a product list, a looping background video and an exit offer.
 * Products come from the cached "key_list_goods" list when it is non-empty; otherwise they are
 * fetched through VipViewModel and delivered to VipCenterListObserver. The video plays the
 * selected goods' displayUrl when ExploreState.goodsAscribe is set, and a bundled raw clip when it
 * is not. The player is built lazily, follows the fragment's resume, pause and stop, and is
 * released in onDestroy. The close button and back presses both go through showExitOffer.
 */
package com.dn.picture.ui.vip

import android.net.Uri
import android.opengl.GLSurfaceView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.dn.picture.databinding.FragmentVipCenterBinding
import com.dn.picture.ui.vip.dialog.VipLimitTimeOfferDialog
import com.dn.picture.ui.vip.vm.VipViewModel
import com.dn.picture.ui.vip.widget.PurchaseDialog
import com.dn.picture.ui.vip.widget.VipSubscribeView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import app.home.state.ExploreState
import app.purchase.helper.CurrentScene
import app.purchase.helper.LifeScopeFragmentConsumer
import app.purchase.helper.PurchaseScene
import app.purchase.model.CommodityEntity
import app.stock.pay.DiscountStatus
import app.vip.callback.VipCenterListObserver
import app.vip.callback.VipCenterPurchaseListener
import app.vip.callback.VipCenterResultConsumer
import app.base.store.KeyValueStore
import lib.modular.ui.ext.click as onClick

@Route(path = "/vision_picture/subscribe/center/page")
class VipCenterFragment : BaseViewBindingFragment<FragmentVipCenterBinding, VipViewModel>(), VipSubscribeView.ActionListener {

    /**
     * Lazy so that requireContext runs only after attach, and so that isInitialized lets onDestroy
     * skip releasing a player that was never built.
     */
    private val playerLazy = lazy { ExoPlayer.Builder(requireContext()).build() }

    override fun onResume() {
        super.onResume()
        (mBinding.videoView.videoSurfaceView as? GLSurfaceView)?.onResume()
        player.play()
    }

    override fun initView() {
        // Yields null when the key is absent or holds something other than a List; elements that
        // are not CommodityEntity are dropped at binding.
        val list = KeyValueStore.getInstance()["key_list_goods"] as? List<*>
        mBinding.close.onClick { Companion.showExitOffer(this) }
        if (list.isNullOrEmpty()) {
            viewModel.commodities.observe(viewLifecycleOwner, VipCenterListObserver(this))
            viewModel.fetchCommodity()
        } else {
            mBinding.vipSubView.bindEntities(list.filterIsInstance<CommodityEntity>(), false)
        }
        mBinding.vipSubView.setOnActionListener(this)
        // background
        val goods = ExploreState.goodsAscribe
        mBinding.pcBar.isVisible = goods != null
        // With goods set, the bar title is the name (or "" when the name is null) and the video is
        // displayUrl. Without goods, the video is an android.resource URI pointing at the raw clip
        // in this app's package.
        val videoUrl = if (goods != null) goods.run {
            mBinding.pcBar.setTitle(name ?: "")
            mBinding.pcBar.setBackIcon(R.drawable.ic_close_gray)
            return@run displayUrl
        } else "android.resource://${requireContext().packageName}/${R.raw.vision_effect}"
        // init player view
        mBinding.videoView.player = player
        val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
        player.run {
            setMediaItem(mediaItem)
            // Loops the single media item indefinitely.
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
            play()
        }
        // back listener
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {
                    Companion.showExitOffer(this@VipCenterFragment)
                }

            })
    }

    override fun onPayClick(entity: CommodityEntity, payMethod: DiscountStatus, agreed: Boolean) {
        // The dialog's result stream is consumed within the view's lifecycle scope and handed to
        // VipCenterPurchaseListener with the chosen entity.
        PurchaseDialog(entity, payMethod).showAndObserve(childFragmentManager, "PurchaseDialog")
            .subscribe(LifeScopeFragmentConsumer(viewLifecycleOwner.lifecycleScope,
                childFragmentManager,
                VipCenterPurchaseListener(this, entity)))
    }

    override fun onConfirmClick(entity: CommodityEntity) {
    }

    override fun getLayoutRes(): Int = R.layout.fragment_vip_center

    override fun createViewModel(): VipViewModel {
        return ViewModelProvider(this)[VipViewModel::class.java]
    }

    private val player: ExoPlayer
        get() = playerLazy.value

    override fun onPause() {
        super.onPause()
        mBinding.videoView.onPause()
        player.pause()
    }

    override fun onStop() {
        super.onStop()
        mBinding.videoView.onPause()
        player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (playerLazy.isInitialized()) player.release()
        // Clears the shared selection so that a later opening without goods falls back to the
        // bundled clip and hides the bar.
        ExploreState.goodsAscribe = null
    }

    private companion object {

        const val defaultCode: Int = 0 shl 5

        /**
         * A null CurrentScene.scene counts as AppOpenScene. In that scene, a limited-time offer
         * labelled with the default entity's btnTxt is shown and its result goes to
         * VipCenterResultConsumer. Any other scene navigates home with argument 1 and finishes the
         * activity.
         */
        fun showExitOffer(fragment: VipCenterFragment) {
            val scene = PurchaseScene.AppOpenScene
            val current = CurrentScene.scene ?: scene
            if (scene == current) {
                val dialog = VipLimitTimeOfferDialog(fragment.mBinding.vipSubView.getDefaultEntity().btnTxt)
                dialog.showAndObserve(fragment.childFragmentManager, VipLimitTimeOfferDialog::class.simpleName)
                    .subscribe(VipCenterResultConsumer(fragment))
            } else {
                ExploreState.navigateToHome(fragment.requireContext(), 1)
                fragment.requireActivity().finish()
            }
        }

    }

}
