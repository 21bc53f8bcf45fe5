package ad.base

/**
 * 展示回调
 */
interface AdShowCallback {
    /**
     * 开始展示
     */
    fun onShowSuccess(ecpm:Double)

    /**
     * 广告被点击
     */
    fun onAdClick()


    /**
     * 广告关闭
     */
    fun onAdClose()

    /**
     * 展示失败
     */
    fun onShowFail(code: Int, message: String)

    /**
     * 激励中的奖励（视频观看完成等）
     */
    fun onReward()

    /**
     * 视频跳过
     */
    fun onSkippedVideo()
}
