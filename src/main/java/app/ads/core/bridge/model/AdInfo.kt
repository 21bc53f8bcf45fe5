package app.ads.core.bridge.model

/**
 * 广告详情信息Model
 */
data class AdInfo(
    val ecpm: Double,
    val adId: String,
    val adType: String
)
