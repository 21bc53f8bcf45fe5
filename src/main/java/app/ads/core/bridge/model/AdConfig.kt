package app.ads.core.bridge.model

/**
 * 广告配置信息
 */
data class AdConfig(
    val appId: String,
    val adPositions: List<AdPosition>
)
