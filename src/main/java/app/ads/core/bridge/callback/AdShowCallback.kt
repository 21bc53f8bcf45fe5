/*
 * Receives the events of one ad display; a failure arrives as a code plus a message.
 */
package app.ads.core.bridge.callback

import app.ads.core.bridge.model.AdInfo

/**
 * 广告展示生命周期回调接口
 */
interface AdShowCallback {
    fun onShown()
    fun onAdInfo(adInfo: AdInfo?)
    fun onAdClicked()
    fun onAdClosed()
    fun onShowError(code: Int, message: String)
}
