/*
 * Initialises the registered SDKs as splash step 3, then lets the fragment prepare and resumes the
 * continuation with true.
 */
package app.splash

import lib.modular.base.core.ModularBase
import app.main.sdk.SdkInitializer
import app.main.sdk.SdkRegistry
import com.dn.sharingan.splash.SimpleSplashFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * 初始化sdk
 */
class InitSdkCoroutine(
    private val fragment: SimpleSplashFragment<*>,
    private val isInitDefault: Ref.BooleanRef,
    private val continuation: Continuation<Boolean>
) {
    fun start() {
        fragment.onStepChanged(3)
        // The flag only controls the log line; SDK initialisation runs either way.
        if (isInitDefault.element) {
            fragment.logger.printer.log("", "initSdk", null)
        }
        SdkInitializer.init(SdkRegistry.getSdks(), ModularBase.app, false)
        fragment.onPrepare()
        // A continuation may be resumed only once, so start must run only once per instance.
        continuation.resume(true)
    }
}
