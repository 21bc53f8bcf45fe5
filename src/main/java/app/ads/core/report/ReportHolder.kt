/*
 * Holds one process-wide ReportEngine, which stays null until something assigns it.
 */
package app.ads.core.report

/**
 * 全局上报代理持有者
 */
object ReportHolder {
    @JvmField
    var engine: ReportEngine? = null
}
