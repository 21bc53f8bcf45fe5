/*
 * Reports app start. It fetches a token when a ReportEngine is given, then sends an app_start
 * event with fresh params and an app_start_flow event with params start and show.
 */
package splash.flow

import app.ads.core.report.ReportEngine
import splash.flow.analytics.AnalyticsTracker

suspend fun startFlowCoroutine(adLoader: ReportEngine?) {
    if (adLoader != null) {
        adLoader.fetchToken(0L)
    }
    val analyticsTracker = AnalyticsTracker
    analyticsTracker.reportEvent("app_start", analyticsTracker.createParams())
    val trackingData = analyticsTracker.createParams()
    trackingData.put("customize_param_1", "start")
    trackingData.put("customize_param_3", "show")
    analyticsTracker.reportEvent("app_start_flow", trackingData)
}
