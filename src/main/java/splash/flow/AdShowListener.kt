/*
 * Passes splash ad display events to the fragment. When the ad closes, it sends true to the result
 * callback so the waiting flow step can go on. When ad info arrives, it sets the fragment's
 * launchFlag. The other events are only logged.
 */
package splash.flow

import app.ads.core.bridge.callback.AdShowCallback
import app.ads.core.bridge.model.AdInfo
import app.modular.common.function.ValueConsumer
import com.calrinex.splash.AbsSplashFragment

class AdShowListener(val fragment: AbsSplashFragment, val resultCallback: ValueConsumer<Boolean>) : AdShowCallback {
   override fun onAdClicked() {
      fragment.logTag.nativeLogger.log("", "splash - onAdClicked", null)
   }

   override fun onAdClosed() {
      // The callback is fired before logging, so the waiting step resumes as soon as the ad
      // closes.
      resultCallback.accept(true)
      fragment.logTag.nativeLogger.log("", "splash - onAdClosed", null)
   }

   override fun onAdInfo(adInfo: AdInfo) {
      fragment.logTag.nativeLogger.log("", "splash - onAdShow", null)
      // The flag is set on the ad info callback, which is logged as the ad being shown.
      fragment.launchFlag.set(true)
   }

   override fun onShowError(code: Int, message: String) {
   }

   override fun onShown() {
      fragment.logTag.nativeLogger.log("", "splash - onADReward", null)
   }
}
