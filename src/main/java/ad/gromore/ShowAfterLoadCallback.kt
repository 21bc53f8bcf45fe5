/*
 * Turns a load result into a show. On success it calls AdHelper.showAd with the stored arguments,
 * so the ad shown comes from SkuPool and the passed instance is ignored. Any load failure becomes
 * onShowFail(-1).
 */
package ad.gromore

import ad.base.AdLoadCallback
import ad.base.AdShowCallback
import ad.base.AdShowable
import app.ads.core.bridge.host.AdHost
import app.ads.core.bridge.listener.AdDisplayListener

class ShowAfterLoadCallback(private val spaceId: String, private val adRequest:AdHost?, private val showParams: AdDisplayListener?, private val showCallback: AdShowCallback, ): AdLoadCallback {
    override fun onLoadStart() {
    }

    override fun onLoadFail(code: Int, errMsg: String) {
        showCallback.onShowFail(-1,"加载失败")
    }

    override fun onLoadSuccess(iBaseAd: AdShowable) {
        AdHelper.showAd(spaceId, adRequest,showParams,showCallback)
    }
}
