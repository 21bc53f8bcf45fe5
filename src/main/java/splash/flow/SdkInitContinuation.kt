/*
 * Initializes the SDKs that SdkRegistry lists, using the ModularBase application and passing false
 * as the third argument. It then resumes the flow with true.
 */
package splash.flow

import lib.modular.base.core.ModularBase
import app.main.sdk.SdkInitializer
import app.main.sdk.SdkRegistry
import com.calrinex.splash.AbsSplashFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class SdkInitContinuation(val flagRef: Ref.BooleanRef, val fragment: AbsSplashFragment) : Function1<Continuation<Boolean>, Unit> {
   override fun invoke(cont: Continuation<Boolean>) {
      // The shared flag only decides whether this step is logged; initialization runs either way.
      if (flagRef.element) {
         fragment.logTag.nativeLogger.log("", "initSdk", null)
      }

      AbsSplashFragment.getSplashViewModel(fragment)
      val sdkList = SdkRegistry.getSdkList()
      SdkInitializer.initialize(sdkList, ModularBase.app, false)
      cont.resume(true)
   }
}
