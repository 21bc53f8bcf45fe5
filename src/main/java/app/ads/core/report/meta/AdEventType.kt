package app.ads.core.report.meta

/**
 * Passed to ReportEngine.submitReport to classify each reported event.
 */
enum class AdEventType {
    STATE,   // 状态
    SHOW,    // 展示
    CLICK,   // 点击
    AD       // 广告事件
}
