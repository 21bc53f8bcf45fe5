/*
 * Shows the splash ad inside the layout's container and closes as soon as the ad ends or cannot be
 * shown. initContent reads the audit flag from ServiceLocator and finishes at once when auditing
 * or when the flag is unavailable. Otherwise it shows a loading dialog, reads the flag again,
 * resolves an AdBridge and asks it to render the splash slot. The callback dismisses the dialog
 * once ad info arrives and finishes the activity on close or on a show error.
 */
package com.dn.picture.ui

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.dn.picture.databinding.ActivitySplashAdBinding
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.DataBindingActivity
import com.calrinex.ui.arch.EmptyViewModel

import app.ads.core.bridge.AdBridge
import app.ads.core.bridge.callback.AdShowCallback
import app.ads.core.bridge.host.ViewGroupHost
import app.ads.core.bridge.model.AdInfo
import app.ads.config.audit.AuditConfig as AuditConfig2
import app.home.state.AdConfig
import app.modular.ServiceLocator
import app.main.log.LogFacade
import app.ui.widget.LoadingDialog

import me.jessyan.autosize.internal.CancelAdapt

/**
 * 开屏广告界面
 *
 */
@Route(path = "/vision_picture/splashAd")
class SplashAdActivity : DataBindingActivity(), CancelAdapt {

    /**
     * Created on first access, so the dialog exists only once something shows or dismisses it.
     */
    val dialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_splash_ad
    }

    /**
     * The page keeps no state of its own, so an EmptyViewModel is bound.
     */
    override fun createViewModel(): AbsViewModel {
        return ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override fun initContent() {
        // 审核状态取不到时按审核中处理
        val isAudit = ServiceLocator.get(AuditConfig2::class.java, "")?.isAudit() ?: true
        LogFacade.scoped("vision:").logger.log("", "ConfigUtil, audit=[$isAudit]", null)
        if (isAudit) {
            finish()
            return
        }
        dialog.show()

        // 取广告服务前再读一次审核状态
        val isAuditNow = ServiceLocator.get(AuditConfig2::class.java, "")?.isAudit() ?: true
        LogFacade.scoped("vision:").logger.log("", "ConfigUtil, audit=[$isAuditNow]", null)
        // The ad service is looked up only when the second read says not auditing, and a missing
        // service also ends in finish.
        val adBridge = if (!isAuditNow) ServiceLocator.get(AdBridge::class.java, "") else null
        if (adBridge == null) {
            finish()
            return
        }
        LogFacade.scoped(":Modular:Ad").info("load ad splash by $adBridge")
        adBridge.showAd(
            "splash", AdConfig.splashSlot.slotId,
            ViewGroupHost((viewBinding as ActivitySplashAdBinding).flSplashContain), null,
            object : AdShowCallback {
                // The dialog covers the container until ad info arrives, and a null adInfo
                // dismisses it too.
                override fun onAdInfo(adInfo: AdInfo?) {
                    dialog.dismiss()
                }

                override fun onAdClicked() {}

                // Closing the ad ends the splash page.
                override fun onAdClosed() {
                    finish()
                }

                // A show error ends the page the same way as a close, so the user is never left on
                // an empty splash.
                override fun onShowError(code: Int, message: String) {
                    finish()
                }

                override fun onShown() {}
            })
    }

    /**
     * Dismisses a dialog still showing when the page ends early, for example after an early
     * finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }

}
