package app.ads.base.params

/**
 * Gate 闸门属性 Trait
 * 由 GateAdSource 提供的 Gate 展现与频控参数。
 */
data class GateParams(
    val isNew: Int,
    val deviceOs: String,
    val deviceBrand: String,
    val vpnOn: Int,
    val adCurAdExposeNum: Int,
    val adCurVideoExposeNum: Int,
    val curEcpmMax: Int,
    val adExposeTotal: Int,
    val videoExposeTotal: Int,
    val ecpmTotal: Int
)
