package app.common.splash.analytics

import app.ads.core.report.ReportEngine
import app.ads.core.report.ReportHolder
import app.ads.core.report.meta.AdEventType
import app.service.factory.ObjectFactory

/**
 * The splash flow's events ("app_start_flow" and its customize_param_1..3), sent through the
 * report engine; reportEventNow sends at once instead of with the next batch.
 */
object AnalyticsTracker {
    fun newParams(): MutableMap<String, String> = LinkedHashMap()

    fun reportEvent(event: String, params: MutableMap<String, String>) = submit(event, params, false)

    fun reportEventNow(event: String, params: Map<String, String>) = submit(event, params, true)

    fun recordAgreeClick() = reportEvent("app_start_flow", newParams().apply {
        this["customize_param_1"] = "agreement"
        this["customize_param_3"] = "agree"
    })

    private fun submit(event: String, params: Map<String, String>, immediate: Boolean) {
        if (ReportHolder.engine == null) {
            ReportHolder.engine = ObjectFactory.of(ReportEngine::class.java).create() as ReportEngine?
        }
        ReportHolder.engine?.submitReport(event, params, AdEventType.STATE, immediate)
    }
}
