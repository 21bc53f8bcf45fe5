package app.ads.core.bridge.callback

/**
 * 广告加载生命周期回调接口
 */
interface AdLoadCallback {
    fun onStarted()
    fun onLoaded()
    fun onLoadError(code: Int, message: String)
    fun onFinished()
    /**
     * Dismissal is reported through the load callback, not AdShowCallback.
     */
    fun onDismissed()
}
