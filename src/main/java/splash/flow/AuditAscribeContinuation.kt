/*
 * Works as a flow step. Outside audit mode, it registers an AscribeEvent observer with the
 * AdStateManager that ServiceLocator returns. Then it resumes the step's continuation with true.
 */
package splash.flow

import app.ads.config.audit.AuditConfig
import app.ads.core.state.AdStateManager
import app.modular.ServiceLocator
import com.calrinex.splash.AbsSplashFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import splash.flow.ascribe.AscribeEvent

class AuditAscribeContinuation(val fragment: AbsSplashFragment) : Function1<Continuation<Boolean>, Unit> {
   override fun invoke(cont: Continuation<Boolean>) {
      val logger = fragment.logTag
      logger.info(" isAudit:" + AuditConfig.isAudit())
      if (!AuditConfig.isAudit()) {
         fragment.logTag.nativeLogger.log("", "start Ascribe", null)
         val adStateManager = ServiceLocator.getService(AdStateManager::class.java, "")
         if (adStateManager != null) {
            adStateManager.registerObserver(AscribeEvent())
         }
      }

      // The step resumes with true in audit mode and also when ServiceLocator has no
      // AdStateManager, so the flow goes on in each of these cases.
      cont.resume(true)
   }
}
