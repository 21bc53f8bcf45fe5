/*
 * Serves as a base splash screen: it makes the window draw edge to edge, registers five startup
 * steps on a StepRunner, and starts the runner in the fragment's lifecycle scope. The steps are
 * registered in this order: a subclass pre-task, a compliance check, SDK initialisation, a
 * user-active step and a minimum display delay. Each step reports back through the continuation it
 * is handed. The compliance and SDK steps share one BooleanRef, and subclasses supply the content
 * and step callbacks.
 */
package com.dn.sharingan.splash

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.splash.FinishActivityRunnable
import app.splash.SplashDelayRunnable
import app.splash.SplashPrivacyIntConsumer
import app.splash.ComplianceCheckCoroutine
import app.splash.InitSdkCoroutine
import app.splash.MinSplashDelayCoroutine
import app.splash.UserActiveCoroutine
import app.modular.common.function.ValueConsumer
import app.common.step.StepRunner
import app.main.log.LogFacade
import app.framework.data.privacy.settings.PrivacyPresenter
import app.modular.ServiceLocator
import app.common.step.addStep
import com.dn.sharingan.vm.SplashViewModel
import com.calrinex.splash.dialog.PrivacyDialogFragment
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import com.calrinex.ui.dialog.BaseDialogFragment
import com.calrinex.ui.dialog.BindingDialogFragment
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

abstract class SimpleSplashFragment<T: ViewDataBinding>: BaseViewBindingFragment<T, AbsViewModel>() {

    val logger: LogFacade.Logger = LogFacade.getTaggedLogger(":Modular:Splash")

    companion object {
        const val INITIAL_STEP = 0
    }

    /**
     * Returns a SplashViewModel scoped to this fragment, typed as the base AbsViewModel.
     */
    override fun createViewModel(): AbsViewModel {
        return ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    override fun initView() {
        val activity = requireActivity()
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Display cutout mode needs API 28; SHORT_EDGES lets content extend into the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        val stepRunner = StepRunner(null)
        // Taken before the runner is launched, so the minimum-delay step measures elapsed time
        // from this point.
        val startTime = System.currentTimeMillis()
        val presenter = ServiceLocator.resolve(PrivacyPresenter::class.java, "")
        // The compliance check and SDK init coroutines both receive this same reference, so they
        // share one result.
        val result = Ref.BooleanRef()
        stepRunner.finishRunnable = FinishActivityRunnable(this)
        stepRunner.delayRunnable = SplashDelayRunnable(this)
        addStep(this, stepRunner) { cont ->
            logger.printer.log("", "preTask", null)
            // Subclasses are told that step 1 has started before preTask runs.
            onStepChanged(1)
            preTask(cont)
        }
        addStep(
            this,
            stepRunner
        ) { cont ->
            lifecycleScope.launch {
                ComplianceCheckCoroutine(this@SimpleSplashFragment, cont, presenter, result).start()
            }
        }
        addStep(
            this,
            stepRunner
        ) { cont ->
            lifecycleScope.launch {
                InitSdkCoroutine(this@SimpleSplashFragment, result, cont).start()
            }
        }
        addStep(this, stepRunner) { cont ->
            lifecycleScope.launch {
                UserActiveCoroutine(this@SimpleSplashFragment, cont).start()
            }
        }
        addStep(
            this,
            stepRunner
        ) { cont ->
            lifecycleScope.launch {
                MinSplashDelayCoroutine(this@SimpleSplashFragment, startTime, cont).start()
            }
        }
        // Because it is launched in lifecycleScope, the runner is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
           stepRunner.run()
        }
    }

    open fun onPrepare() {
    }

    abstract fun setupContent()
    abstract fun onStepChanged(step: Int)

    /**
     * By default the pre-task completes at once with true.
     */
    open fun preTask(cont: Continuation<Boolean>) {
        cont.resume(true)
    }

    /**
     * Shows PrivacyDialogFragment tagged with its class name and passes its Int result to the
     * consumer through SplashPrivacyIntConsumer; the shown fragment is returned to the caller.
     */
    open fun showPrivacyDialog(valueConsumer: ValueConsumer<Boolean?>): BaseDialogFragment {
        val fragment: BindingDialogFragment<Int> = PrivacyDialogFragment()
        fragment.showAndObserve(
            requireActivity().supportFragmentManager,
            PrivacyDialogFragment::class.java.name
        )
            .subscribe(SplashPrivacyIntConsumer(valueConsumer))
        return fragment
    }
}
