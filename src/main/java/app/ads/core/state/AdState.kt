package app.ads.core.state

/**
 * 广告状态模型
 */
class AdState
