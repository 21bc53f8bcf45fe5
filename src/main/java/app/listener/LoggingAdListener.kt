/*
 * Writes a fixed tag to the ad log for each ad show callback except clicks, which are ignored. The
 * ad info, error code and message are not logged.
 */
package app.listener

import ad.log.AdLog
import app.ads.core.bridge.callback.AdShowCallback
import app.ads.core.bridge.model.AdInfo

/**
 * 把广告展示回调写入广告日志的 AdShowCallback 实现。
 */
class LoggingAdListener : AdShowCallback {

    override fun onAdInfo(adInfo: AdInfo?) {
        AdLog.log("onAdShow.")
    }

    override fun onShown() {
        AdLog.log("onADReward.")
    }

    override fun onShowError(code: Int, message: String) {
        AdLog.log("onAdShowFail.")
    }

    override fun onAdClicked() {

    }

    override fun onAdClosed() {
        AdLog.log("onAdClosed.")
    }
}
