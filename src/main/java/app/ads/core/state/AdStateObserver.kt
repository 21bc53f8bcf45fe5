package app.ads.core.state

/**
 * 广告状态观察者接口
 */
interface AdStateObserver
