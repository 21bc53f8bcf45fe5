/*
 * Drives a full-screen splash screen through an ordered chain of step objects. initView prepares
 * the ad bridge and an edge-to-edge window, registers the steps on one StepRunner and executes
 * them in the fragment's lifecycleScope. Every step receives the fragment itself, and the first
 * two share one consent flag. Status codes posted to the SplashViewModel's statusData reach the
 * subclass through onSplashStatus, while subclasses also supply getSplashKey and onSplashFinished.
 */
package com.calrinex.splash

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.modular.ServiceLocator
import app.ads.core.bridge.AdBridge
import app.ads.core.report.ReportEngine
import app.framework.data.privacy.settings.PrivacyPresenter
import app.main.log.LogFacade
import splash.flow.AuditAscribeContinuation
import splash.flow.ContinuationHolder
import splash.flow.FragmentDismissLambda
import splash.flow.LoadAdContinuation
import splash.flow.PermissionRequestContinuation
import splash.flow.PrivacyLauncher
import splash.flow.SdkInitContinuation
import splash.flow.ShowAdContinuation
import splash.flow.SplashTimeoutContinuation
import app.common.step.StepRunner
import app.modular.common.function.ValueConsumer
import app.service.factory.ObjectFactory
import app.common.step.addStep as registerStep
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.concurrent.atomic.AtomicBoolean

abstract class AbsSplashFragment<T : ViewDataBinding> : BaseViewBindingFragment<T, AbsViewModel>() {

    val logTag: LogFacade.Logger = LogFacade.getLogger(":Modular:Splash")
    var readyFlag: ValueConsumer<Boolean>? = null
    var splashHelper: AdBridge? = null

    var timeoutMillis: Long = 0

    abstract fun getSplashKey(): String

    abstract fun onSplashStatus(status: Int)


    var launchFlag: AtomicBoolean = AtomicBoolean(false)


    abstract fun onSplashFinished()


    companion object {
        // Equals the initial value of statusData, so the observer in initView treats it as no
        // status.
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun getSplashViewModel(
            mActivity: AbsSplashFragment<*>
        ): SplashViewModel {
            // The cast holds only because createViewModel builds a SplashViewModel; a subclass
            // returning another type would fail here.
            return mActivity.viewModel as SplashViewModel
        }
    }

    override fun createViewModel(): AbsViewModel {
        // The view model is scoped to this fragment, so later calls on the same fragment get the
        // same instance; NewInstanceFactory needs its no-argument constructor.
        return ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(SplashViewModel::class.java)
    }

    @SuppressLint("SourceLockedOrientationActivity", "InlinedApi")
    override fun initView() {
        // Keeps a bridge that was set before initView; otherwise it asks ObjectFactory, whose
        // value may cast to null.
        if (splashHelper == null){
            splashHelper = ObjectFactory.create(AdBridge::class.java).value as AdBridge?
        }
        // The safe call skips flushing when no ReportEngine is registered.
        ServiceLocator.findService(ReportEngine::class.java, "")?.flush()
        //设置状态栏颜色
        val window = requireActivity().window
        window.statusBarColor = Color.TRANSPARENT
        // 布局延伸到状态栏下方
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        //刘海屏 全面屏设置
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            val lp = window.attributes
            // Cutout mode exists only from API 28, and the attributes must be written back for the
            // window to apply it.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
            val mPrivacyInfoManager = ServiceLocator.getService(PrivacyPresenter::class.java, "")
            // This mutable holder is passed to both PrivacyLauncher and SdkInitContinuation, so a
            // value one step sets can be read by the other.
            val isAgree = Ref.BooleanRef()
            val lifecycleScope = this.lifecycleScope

            // 按顺序注册开屏流程的各个步骤
            val stepRunner = StepRunner(null)
            registerStep(
                this,
                stepRunner,
                PrivacyLauncher(this, mPrivacyInfoManager, isAgree)
            )
            registerStep(this, stepRunner, SdkInitContinuation(isAgree, this))
            registerStep(
                this,
                stepRunner,
                AuditAscribeContinuation(this )
            )
            registerStep(
                this,
                stepRunner,
                LoadAdContinuation(this)
            )
            registerStep(this, stepRunner, PermissionRequestContinuation(this))
            registerStep(this, stepRunner, SplashTimeoutContinuation(this))
            registerStep(this, stepRunner, ContinuationHolder(this))
            registerStep(this, stepRunner, ShowAdContinuation(this))
            registerStep(this, stepRunner, FragmentDismissLambda(this))
            // Running in lifecycleScope cancels the chain when the fragment is destroyed. The
            // observer is attached right after launch, and LiveData still delivers the latest
            // value once it is active.
            lifecycleScope.launch {
                stepRunner.execute()
            }
            (viewModel as SplashViewModel).statusData.observe(
                this,
                Observer<Int> {
                    // Skips the initial 0, and any later 0 as well.
                    if (it != DEFAULT_VALUE) {
                        onSplashStatus(it)
                    }
                })
            // The engine starts in a separate coroutine, so start does not wait on the step chain.
            val reportEngine = ObjectFactory.create(ReportEngine::class.java).value as ReportEngine?
            lifecycleScope.launch{ reportEngine?.start() }

    }

}
