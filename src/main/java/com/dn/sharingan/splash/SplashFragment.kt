/*
 * Drives the splash screen: preTask plays the icon and text animations and resumes the supplied
 * continuation once the text animation ends. onPrepare sets up the cache client, refresh layouts,
 * emoji, screen-size adaptation, ads and event reporting. showPrivacyDialog shows a privacy dialog
 * and passes its answer on to the given consumer. setupContent bumps a stored start counter, runs
 * Launcher, opens MainActivity when Launcher returns false, then the splash ad route, and finishes
 * the activity. onStepChanged moves the progress bar, whose maximum of 7 is set in preTask.
 */
package com.dn.sharingan.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.cache.android.core.CacheClient
import com.cache.android.core.InitializeConfig
import com.cache.android.core.disk.DiskCache
import com.camera.littlesweets.R
import com.dn.picture.ui.SplashAdActivity
import com.dn.sharingan.MainActivity
import com.dn.sharingan.databinding.FragmentSplashBinding
import app.modular.ServiceLocator
import app.modular.common.function.ValueConsumer
import app.main.log.LogFacade
import app.ads.core.bridge.AdBridge
import app.ads.core.report.ReportEngine
import app.base.store.KeyValueStore
import com.calrinex.ui.dialog.BaseDialogFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.home.state.AdConfig
import app.launch.Launcher
import com.dn.picture.ui.vip.StartupTimer
import app.splash.SplashIntConsumer
import com.vision.widget.refresh.RefreshFooterCreator
import com.vision.widget.refresh.RefreshHeaderCreator
import com.vision.widget.refresh.RefreshInitializer
import app.util.CoroutineUtils
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import me.jessyan.autosize.AutoSizeConfig
import java.io.File

class SplashFragment : SimpleSplashFragment<FragmentSplashBinding>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * The continuation is resumed only from the text animation's end callback, so the caller waits
     * until that animation finishes. The icon animation's length does not delay it.
     */
    override fun preTask(cont: Continuation<Boolean>) {
        // Logs milliseconds since StartupTimer.startTime; for example, a start of 1000 and a
        // current time of 1450 log 450.
        LogFacade.scoped("vision:").logger.debug(
            "",
            "start up time=[${System.currentTimeMillis() - StartupTimer.startTime}]",
            null
        )
        // Cancels any animation still attached to these views before the fresh ones are started.
        mBinding.icon.clearAnimation()
        mBinding.text.clearAnimation()

        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.app_anim_icon_splash)
        val animation2 = AnimationUtils.loadAnimation(requireContext(), R.anim.app_anim_text_splash)
        mBinding.icon.visibility = View.VISIBLE
        mBinding.text.visibility = View.VISIBLE
        mBinding.icon.startAnimation(animation)
        mBinding.text.startAnimation(animation2)
        // Only the text animation gets a listener, so its duration alone decides when preTask
        // completes.
        animation2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                LogFacade.scoped("vision:").logger.debug("", "preTask [onAnimationEnd]", null)
                cont.resume(true)
            }

            override fun onAnimationRepeat(animation: Animation?) {}

        })
        LogFacade.scoped("vision:").logger.debug(
            "",
            "start up time=[${System.currentTimeMillis() - StartupTimer.startTime}]",
            null
        )
        // Seven matches the last step setupContent reports, so step 7 fills the bar.
        mBinding.progressBar.max = 7
    }

    override fun onPrepare() {
        // Start time for the setup duration logged at the end of onPrepare.
        val start = System.currentTimeMillis()
        val config = InitializeConfig()
        config.debug = false
        config.context = requireContext().applicationContext
        // Create each configured cache folder and attach a disk cache to it
        if (config.cacheFolders.isNotEmpty()) {
            for (spec in config.cacheFolders) {
                val cacheFolder = File(spec.path)
                if (!cacheFolder.exists()) {
                    cacheFolder.mkdirs()
                }
                // If the path exists as a plain file, mkdirs was skipped and this throws, so the
                // rest of onPrepare (refresh, emoji, ads, reporting) is not set up.
                if (!cacheFolder.isDirectory) {
                    throw IllegalArgumentException("folder param must is directory.")
                }
                // Each folder gets its own disk cache, bounded by that spec's maxSize.
                spec.diskCache = DiskCache(cacheFolder.absolutePath, spec.maxSize)
            }
        }
        // Installed only after every folder has its diskCache attached, so the client never sees a
        // spec without one.
        CacheClient.getInstance().initializeConfig = config
        // These defaults apply to every SmartRefreshLayout created after this point.
        SmartRefreshLayout.setDefaultRefreshInitializer(RefreshInitializer)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderCreator)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(RefreshFooterCreator)
        // The bundled emoji font is used, and setReplaceAll(true) replaces every emoji, not only
        // those the system font cannot draw.
        EmojiCompat.init(BundledEmojiCompatConfig(CoroutineUtils.getApp()).setReplaceAll(true))
        // The ad SDK's stub activity is absent when its SDK is not bundled; only its adaptation is
        // skipped then.
        val stubActivity = runCatching {
            Class.forName("com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity")
        }.getOrNull()
        LogFacade.scoped("vision:").logger.debug("", "class is $stubActivity", null)
        // Ad screens keep their own layout sizes
        val adaptManager = AutoSizeConfig.getInstance().externalAdaptManager
        stubActivity?.let { adaptManager.addCancelAdaptOfActivity(it) }
        // The splash ad activity is excluded from adaptation whether or not the stub class was
        // found.
        adaptManager.addCancelAdaptOfActivity(SplashAdActivity::class.java)
        // When no AdBridge is registered, the locator returns null and the ad config step is
        // skipped.
        ServiceLocator.get(AdBridge::class.java, "")?.setConfig(AdConfig.adConfig)
        // Counts this start, then starts event reporting (the analytics SDK and its upload).
        ServiceLocator.get(ReportEngine::class.java, "")?.run { flush(); start() }
        LogFacade.scoped("vision:").logger.debug(
            "",
            "initExtSdk: [${System.currentTimeMillis() - start}]",
            null
        )
    }

    /**
     * The dialog is tagged with its class name, and its result is handed to the consumer through
     * SplashIntConsumer. The subscription is not kept, which the CheckResult suppression covers.
     * The dialog is returned so the caller holds it.
     */
    @SuppressLint("CheckResult")
    override fun showPrivacyDialog(consumer: ValueConsumer<Boolean?>): BaseDialogFragment {
        val dlg = DefaultPrivacyDialogFragment()
        dlg.showAndObserve(
            requireActivity().supportFragmentManager,
            dlg::class.java.name
        ).subscribe(SplashIntConsumer(consumer))
        return dlg
    }

    override fun setupContent() {
        // Runs in the fragment's lifecycle scope, so the work is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            // Counter defaults to 1 before the increment: with no stored value it saves 2, and the
            // next start saves 3.
            KeyValueStore.prefs().putInt("KEY_START_TIME", KeyValueStore.prefs().getInt("KEY_START_TIME", 1) + 1)
            onStepChanged(6)
            val launch = Launcher.start(requireActivity())
            mBinding.icon.clearAnimation()
            mBinding.text.clearAnimation()

            onStepChanged(7)

            // When Launcher.start returns false, MainActivity is opened here instead.
            if (launch.not()) {
                val main = Intent(requireActivity(), MainActivity::class.java)
                startActivity(main)
            }
            val activity = requireActivity()
            // The splash ad route opens in both cases and is started after MainActivity, so it
            // appears over it.
            ARouter.getInstance().build("/vision_picture/splashAd").navigation(activity)

            // Finishing the host activity removes the splash screen from the back stack.
            requireActivity().finish()
        }
    }

    override fun getLayoutRes() = R.layout.fragment_splash

    /**
     * Step values are read against the maximum of 7 set in preTask; step 6 shows six sevenths of
     * the bar.
     */
    override fun onStepChanged(step: Int) {
        mBinding.progressBar.progress = step
    }
}
