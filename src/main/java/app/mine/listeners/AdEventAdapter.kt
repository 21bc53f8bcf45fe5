/*
 * Implements the ad show callbacks with empty bodies, so ad info, shown, show error, click and
 * close events are received and ignored.
 */
package app.mine.listeners

import app.ads.core.bridge.callback.AdShowCallback
import app.ads.core.bridge.model.AdInfo

/**
 * 广告事件适配
 */
class AdEventAdapter : AdShowCallback {
    override fun onAdInfo(adInfo: AdInfo?) {
    }

    override fun onShown() {
    }

    override fun onShowError(code: Int, message: String) {
    }

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
    }

}
