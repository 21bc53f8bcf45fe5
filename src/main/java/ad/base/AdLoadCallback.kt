package ad.base

/**
 * 加载回调
 */
interface AdLoadCallback {
    /**
     * 加载开始
     */
    fun onLoadStart()

    /**
     * 加载失败
     * [code]
     * [errMsg]
     */
    fun onLoadFail(code: Int, errMsg: String)

    /**
     * 加载成功
     */
    fun onLoadSuccess(iBaseAd: AdShowable)
}
