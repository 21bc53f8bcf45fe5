/*
 * An ad source that reports its state and activity and accepts state observers.
 */
package app.ads.core.state

import app.ads.base.AdSource

/**
 * 广告状态管理器接口
 */
interface AdStateManager : AdSource {

    fun registerObserver(observer: AdStateObserver)

    fun isActive(): Boolean

    fun getState(): AdState
}
