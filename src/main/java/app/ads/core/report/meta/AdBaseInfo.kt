package app.ads.core.report.meta

/**
 * 广告基础信息类
 */
class AdBaseInfo(
    val spaceId: String = "",
    val ritId: String = "",
    val spaceIdName: String = "",
    val spaceIdType: String = "",
    val adModuleName: String = "",
    val adType: String = "",
    val spaceRequestId: String = "",
    val ritRequestId: String = "",
    val crowdId: String = "",
    val sourceName: String = "",
    val biddingType: String = ""
)
