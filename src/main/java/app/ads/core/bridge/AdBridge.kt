package app.ads.core.bridge

import app.ads.base.AdSource
import app.ads.core.bridge.callback.AdLoadCallback
import app.ads.core.bridge.callback.AdShowCallback
import app.ads.core.bridge.host.AdHost
import app.ads.core.bridge.listener.AdDisplayListener
import app.ads.core.bridge.model.AdConfig

/**
 * 广告桥接接口
 */
interface AdBridge : AdSource {

    // 请求并加载广告
    fun requestAd(spaceId: String, ritId: String, loadCallback: AdLoadCallback)

    // 显示广告
    fun showAd(spaceId: String, ritId: String, adHost: AdHost?, displayListener: AdDisplayListener?, showCallback: AdShowCallback)

    // 配置广告 SDK
    fun setConfig(config: AdConfig)

    // 开屏初始化时调用的名字
    fun configure(config: AdConfig) = setConfig(config)

    // 检查是否有可用的广告
    fun hasAd(spaceId: String): Boolean

    // 预缓存广告
    fun preloadAd(spaceId: String, ritId: String, adHost: AdHost?, showCallback: AdShowCallback)

}
