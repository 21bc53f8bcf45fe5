/*
 * Ad show callback that ignores every event, for callers that must pass a listener but need no
 * reaction.
 */
package app.listener

import app.ads.core.bridge.callback.AdShowCallback
import app.ads.core.bridge.model.AdInfo

/**
 * 空实现，不处理任何广告展示回调。
 */
class SilentAdListener : AdShowCallback {

    override fun onAdInfo(adInfo: AdInfo?) {}

    override fun onShown() {}

    override fun onShowError(code: Int, message: String) {}

    override fun onAdClicked() {}

    override fun onAdClosed() {}
}
