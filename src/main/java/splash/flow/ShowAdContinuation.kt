/*
 * Shows a splash ad when a helper exists, audit mode is off and hasAd reports an ad for the splash
 * key. In that case the step resumes only when AdShowListener reports that the ad has closed.
 * Otherwise it resumes at once through the same callback with true.
 */
package splash.flow

import app.ads.config.audit.AuditConfig
import app.ads.core.bridge.host.ActivityHost
import com.calrinex.splash.AbsSplashFragment
import kotlin.coroutines.Continuation

class ShowAdContinuation(val fragment: AbsSplashFragment) : Function1<Continuation<Boolean>, Unit> {
   override fun invoke(cont: Continuation<Boolean>) {
      val resultCallback = ContinuationTrueCallback(cont)
      if (fragment.splashHelper != null && !AuditConfig.isAudit()) {
         if (fragment.splashHelper!!.hasAd(fragment.getSplashKey())) {
            val splashHelper = fragment.splashHelper!!
            val splashKey = fragment.getSplashKey()
            val activity = fragment.requireActivity()
            // The shared result callback is passed to the listener, so the ad's close callback
            // resumes this step.
            splashHelper.preloadAd("splash", splashKey, ActivityHost(activity), AdShowListener(fragment, resultCallback))
         } else {
            resultCallback.accept(true)
         }
      } else {
         resultCallback.accept(true)
      }

   }
}
