/*
 * Tab screen that previews image categories and lets the user pick one to continue with. An
 * activity-scoped PhotoViewModel loads the categories, and PhotoListObserver passes them to the
 * screen. The preview's selection callback updates the title and description and records a page
 * view. The next button writes the selected category into ExploreState and opens home. The VIP
 * icon is hidden in audit mode, and the preview runs only between resume and pause.
 */
package com.dn.picture.ui.photo

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.dn.picture.databinding.PhotoFragmentLayoutBinding
import app.home.state.ExploreState
import app.photo.ui.PhotoListObserver
import app.stat.PageType
import app.tracking.page.PageTracker
import app.purchase.helper.CurrentScene
import app.purchase.helper.PurchaseScene
import app.modular.ServiceLocator
import app.ads.config.audit.AuditConfig
import app.ads.config.audit.AuditConfig as ConfigReader
import app.main.log.LogFacade
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import lib.modular.ui.ext.click as setClickListener
import app.util.navigate

@Route(path = "/vision_picture/tab/photo")
class PhotoFragment : BaseViewBindingFragment<PhotoFragmentLayoutBinding, PhotoViewModel>() {
    companion object {
        const val defaultIndex = 0
    }

    override fun initView() {
        // Categories reach the screen only through this observer; fetchData at the end of initView
        // fills them.
        viewModel.categories.observe(viewLifecycleOwner, PhotoListObserver(this))
        mBinding.previewView.setSelectCallback {
            mBinding.tvTitle.text = it.labelName
            mBinding.tvDesc.text = it.labelDecr
            // Each selection records an AI_PAGE view with the selected item's goods id.
            PageTracker.trackPage(
                PageType.AI_PAGE,
                it.appGoodsId.toString() ?: ExploreState.getGoodsId(null),
                "goods"
            )
        }
        mBinding.next.visibility = View.VISIBLE
        // 审核模式下隐藏 VIP 入口
        val config: ConfigReader? = ServiceLocator.getService(AuditConfig::class.java, "")
        // If no AuditConfig service is found, audit defaults to true and the VIP icon is hidden.
        val audit = config?.isAudit() ?: true
        val msg = "ConfigUtil, audit=[$audit]"
        LogFacade.scoped("vision:").delegate.log("", msg, null)
        mBinding.ivVip.visibility =
            if (audit)
                View.GONE
            else View.VISIBLE
        mBinding.ivVip.setClickListener {
            // The scene is set before navigating, so the subscription page is opened with
            // VipLogoScene as the current scene.
            CurrentScene.scene = PurchaseScene.VipLogoScene
            requireContext().navigate("/vision_picture/subscribe/center/page")
        }
        mBinding.next.setClickListener {
            // Nothing happens until the preview has selected data. After that, the media type,
            // category and home tab index are written into ExploreState before navigating.
            mBinding.previewView.data?.let {
                ExploreState.setMediaType(ExploreState.MediaType2.Picture)
                ExploreState.category = it
                ExploreState.homeTab = 2
                requireContext().navigate("/vision_picture/home")
            }
        }
        viewModel.fetchData()
    }

    override fun createViewModel(): PhotoViewModel =
        ViewModelProvider(requireActivity())[PhotoViewModel::class.java]

    override fun onResume() {
        super.onResume()
        // Started on resume and stopped on pause, so the preview only runs while the fragment is
        // resumed.
        mBinding.previewView.start()
        PageTracker.trackFunctionPage(PageType.AI_PAGE)
    }

    override fun onPause() {
        super.onPause()
        mBinding.previewView.stop()
    }

    override fun getLayoutRes(): Int = R.layout.photo_fragment_layout
}
