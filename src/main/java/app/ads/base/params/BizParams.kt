package app.ads.base.params

/**
 * 业务属性 Trait
 * 由 BizAdSource 提供的业务参数。
 */
data class BizParams(
    val apkVersion: String = "",
    val brand: String = "",
    // The channel number that device activation sends; "0" when the build names none.
    val channelId: String = "0"
)
