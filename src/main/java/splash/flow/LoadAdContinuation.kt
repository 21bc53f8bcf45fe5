/*
 * Outside audit mode, this step starts the splash ad request. It stamps the start time and passes
 * an AdLoadListener to the fragment's splashHelper. It then resumes with true without waiting for
 * the load to finish.
 */
package splash.flow

import app.ads.config.audit.AuditConfig
import com.calrinex.splash.AbsSplashFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LoadAdContinuation(val fragment: AbsSplashFragment) : Function1<Continuation<Boolean>, Unit> {
   override fun invoke(cont: Continuation<Boolean>) {
      fragment.logTag.nativeLogger.log("", "load ad", null)
      if (!AuditConfig.isAudit()) {
         fragment.logTag.info("splash - loadSplash:" + fragment.getSplashKey())
         // Marks the request start so AdLoadListener.onAdCache can log the load cost.
         fragment.timeoutMillis = System.currentTimeMillis()
         val splashHelper = fragment.splashHelper
         // When there is no helper, no request is made, but the timestamp set above stays in
         // place.
         if (splashHelper != null) {
            splashHelper.requestAd("splash", fragment.getSplashKey(), AdLoadListener(fragment))
         }
      }

      cont.resume(true)
   }
}
