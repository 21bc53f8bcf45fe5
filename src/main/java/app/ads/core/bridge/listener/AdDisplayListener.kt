package app.ads.core.bridge.listener

/**
 * 广告展示监听接口
 */
interface AdDisplayListener
