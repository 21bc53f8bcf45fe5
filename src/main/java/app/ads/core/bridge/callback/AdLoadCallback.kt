package app.ads.core.bridge.callback

/**
 * 广告加载生命周期回调接口
 */
interface AdLoadCallback {
    fun onAdLoadEnd()
    fun onAdLoading()
    fun onLoadError(code: Int, message: String)
    fun onAdLoadStart()
    /** The loaded ad is kept, ready to show; onAdLoadEnd follows. */
    fun onAdCache()
}
