package ad.base

import app.ads.core.bridge.host.AdHost
import app.ads.core.bridge.listener.AdDisplayListener

/**
 * 广告展示
 */
interface AdShowable {
    /**
     * 是否准备就绪
     */
    fun isReady():Boolean
    /**
     * 展示广告
     */
    fun show2(host: AdHost?, listener: AdDisplayListener?,showCallback:AdShowCallback):Boolean
}
