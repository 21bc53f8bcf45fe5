package app.ads.core.bridge.model

/**
 * 广告位配置信息
 */
data class AdPosition(
    val spaceName: String,
    val spaceId: String,
    val slotId: String,
    val spaceType: String
)
