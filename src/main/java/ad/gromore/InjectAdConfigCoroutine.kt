/*
 * Calls LiveData setValue, so run() must be called on the main thread.
 */
package ad.gromore

import app.ads.core.bridge.model.AdConfig

class InjectAdConfigCoroutine(private val adConfig: AdConfig) {
    fun run() {
        AdHelper.adConfigLiveData.value = adConfig
    }
}
