/*
 * Asks for the phone-state permission through RxPermissions during the splash flow. The
 * continuation is wrapped in a ContinuationConsumer. The grant result goes through
 * PermissionResultTracker, and any error on the request stream goes through ErrorFalseConsumer. So
 * when a request is made, the step resumes from those subscribers and not from invoke. A value of
 * 0 from checkSelfPermission is PackageManager.PERMISSION_GRANTED.
 */
package splash.flow

import androidx.core.content.ContextCompat
import app.ads.config.audit.AuditConfig
import com.calrinex.splash.AbsSplashFragment
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlin.coroutines.Continuation
import splash.flow.analytics.AnalyticsTracker

class PermissionRequestContinuation(val fragment: AbsSplashFragment) : Function1<Continuation<Boolean>, Unit> {
   override fun invoke(cont: Continuation<Boolean>) {
      val logger = fragment.logTag
      logger.info("request permission  isAudit：" + AuditConfig.isAudit())
      AbsSplashFragment.getSplashViewModel(fragment)
      val activity = fragment.requireActivity()
      val callback = ContinuationConsumer(cont)
      val rxPermissions = RxPermissions(activity)
      // No request in audit mode or when phone-state access is already granted
      if (!AuditConfig.isAudit() && !(ContextCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE") == 0)) {
         // Records an app_start_flow analytics event just before the request, with params
         // permission, READ_PHONE_STATE and request.
         val params = AnalyticsTracker.createParams()
         params.put("customize_param_1", "permission")
         params.put("customize_param_2", "READ_PHONE_STATE")
         params.put("customize_param_3", "request")
         AnalyticsTracker.trackEvent("app_start_flow", params)
         rxPermissions.request("android.permission.READ_PHONE_STATE")
            .subscribe(PermissionResultTracker(callback), ErrorFalseConsumer(callback))
      } else {
         // When the request is skipped, the step resumes at once with true.
         callback.accept(true)
      }

   }
}
