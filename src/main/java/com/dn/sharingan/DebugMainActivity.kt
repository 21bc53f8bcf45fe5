/*
 * Debug screen that lists ad and splash test actions in a four-column grid, each FuncItemData
 * carrying the lambda for its tile. The feed and interstitial items ask AuditConfig whether the
 * app is under audit, and they fetch an AdBridge only when it is not. The splash item just routes
 * to the splash ad page.
 */
package com.dn.sharingan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.camera.littlesweets.R
import app.home.state.AdConfig
import com.dn.sharingan.adapter.FuncAdapter
import com.dn.sharingan.databinding.ActivityDebugMainBinding
import app.listener.model.FuncItemData
import app.modular.ServiceLocator
import app.ads.config.audit.AuditConfig
import app.ads.config.audit.AuditConfig as ConfigReader
import app.ads.core.bridge.AdBridge
import app.ads.core.bridge.host.ActivityHost
import app.ads.core.bridge.host.ViewGroupHost
import app.main.log.LogFacade
import app.listener.ItemClickListener
import app.listener.LoggingAdListener
import app.listener.SilentAdListener

@Route(path = "/debug/main")
class DebugMainActivity: AppCompatActivity() {
    companion object{
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: ActivityDebugMainBinding

    val adapter by lazy { FuncAdapter() }

    /**
     * Built at construction, before binding is assigned; the lambdas read binding only when run,
     * which is after onCreate.
     */
    private val funcItems =
        arrayListOf(
            FuncItemData("信息流") {
                val bias = DEFAULT_INDEX
                // 未取到配置时按审核状态处理
                val auditConfig: AuditConfig? = ServiceLocator.getService(ConfigReader::class.java, "")
                // A missing AuditConfig service counts as audit mode, so with no config no ad is
                // requested: null gives true, and adBridge stays null.
                val audit = auditConfig?.isAudit() ?: true
                LogFacade.scoped("vision:").printer.i("", "ConfigUtil, audit=[$audit]", null)
                val adBridge =
                    if (!audit) ServiceLocator.getService(AdBridge::class.java, "") else null
                adBridge?.let {
                    // Earlier feed ads are removed from the container, so repeated taps do not
                    // stack ad views.
                    binding.flAdContain.removeAllViews()
                    it.showAd(
                        "msg",
                        AdConfig.messageSlot.slotId,
                        ViewGroupHost(binding.flAdContain),
                        null,
                        SilentAdListener()
                    )
                }
            },
            FuncItemData("插屏") {
                val auditConfig: AuditConfig? = ServiceLocator.getService(ConfigReader::class.java, "")
                val audit = auditConfig?.isAudit() ?: true
                LogFacade.scoped("vision:").printer.i("", "ConfigUtil, audit=[$audit]", null)
                // Same audit gate as the feed item; the interstitial is shown over this activity
                // through ActivityHost and reports to LoggingAdListener.
                val bridge = if (!audit) ServiceLocator.getService(AdBridge::class.java, "") else null
                if (bridge != null) {
                    bridge.showAd(
                        "plaque",
                        AdConfig.plaqueVideoSlot.slotId,
                        ActivityHost(this),
                        null,
                        LoggingAdListener()
                    )
                }
            },
            FuncItemData("开屏") {
                // The splash item opens by route and skips the audit check.
                ARouter.getInstance().build("/vision_picture/splashAd")
                    .navigation(this)
            },
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_debug_main)
        binding.funcContainer.layoutManager = GridLayoutManager(this, 4)
        binding.funcContainer.adapter = adapter

        adapter.setList(funcItems)
        adapter.setOnItemClickListener(ItemClickListener)

    }
}
