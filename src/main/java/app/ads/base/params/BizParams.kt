package app.ads.base.params

/**
 * 业务属性 Trait
 * 由 BizAdSource 提供的业务参数。
 */
data class BizParams(
    val apkVersion: String = "",
    val brand: String = ""
)
