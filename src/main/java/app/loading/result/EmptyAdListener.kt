/*
 * AdShowCallback whose five methods all have empty bodies, so an ad shown with it triggers no
 * reaction.
 */
package app.loading.result

import app.ads.core.bridge.callback.AdShowCallback
import app.ads.core.bridge.model.AdInfo

internal class EmptyAdListener : AdShowCallback {
    override fun onShown() {}
    override fun onShowError(code: Int, message: String) {}
    override fun onAdInfo(adInfo: AdInfo?) {}
    override fun onAdClicked() {}
    override fun onAdClosed() {}
}
