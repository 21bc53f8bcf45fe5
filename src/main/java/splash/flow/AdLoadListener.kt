/*
 * Logs each load stage of the splash ad request to the fragment's logger and changes no state;
 * LoadAdContinuation passes it to requestAd.
 */
package splash.flow

import app.ads.core.bridge.callback.AdLoadCallback
import com.calrinex.splash.AbsSplashFragment

class AdLoadListener(val fragment: AbsSplashFragment) : AdLoadCallback {
   override fun onAdCache() {
      // Cost is measured from the timeoutMillis stamp that LoadAdContinuation sets just before
      // requestAd. For example, a stamp of 1000 and a cache callback at 1450 log cost:450.
      fragment.logTag.info("splash - adCache:  cost:" + (System.currentTimeMillis() - fragment.timeoutMillis))
   }

   public override fun onAdLoadStart() {
      fragment.logTag.nativeLogger.log("", "splash - onAdLoadStart", null)
   }

   public override fun onLoadError(code: Int, message: String) {
      fragment.logTag.info("splash - onAdLoadFail:code:" + code + "----message:" + message)
   }

   public override fun onAdLoading() {
      fragment.logTag.nativeLogger.log("", "splash - onAdLoading", null)
   }

   public override fun onAdLoadEnd() {
      fragment.logTag.nativeLogger.log("", "splash - onAdLoadEnd", null)
   }
}
