/*
 * Runs the compliance check as splash step 2. It hands the splash fragment, continuation, privacy
 * presenter and init flag to a PrivacyShowConsumer, which is wrapped in an InvertBooleanConsumer
 * and passed to the checker. start never resumes the continuation itself; that is left to the
 * consumer chain.
 */
package app.splash

import app.framework.data.privacy.settings.PrivacyPresenter
import app.base.service.config.privacy.check.ComplianceChecker
import app.privacy.callbacks.InvertBooleanConsumer
import com.dn.sharingan.splash.SimpleSplashFragment
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * 合规检测启动类
 */
class ComplianceCheckCoroutine(
    private val fragment: SimpleSplashFragment<*>,
    private val continuation: Continuation<Boolean>,
    private val consent: PrivacyPresenter,
    private val isInitDefault: Ref.BooleanRef
) {
    fun start() {
        fragment.logger.printer.log("", "start compliance check", null)
        fragment.onStepChanged(2)
        val action = PrivacyShowConsumer(fragment,continuation,consent,isInitDefault)
        ComplianceChecker.check(false,InvertBooleanConsumer(action))

    }
}
