/*
 * Contract for the report engine: events are submitted with a type and an immediate flag, then
 * flushed, and tokens are fetched by suspending.
 */
package app.ads.core.report

import app.ads.base.AdSource
import app.ads.core.report.meta.AdEventType

interface ReportEngine : AdSource {
    suspend fun fetchToken(expirationTime: Long): String
    fun flush2()
    fun submitReport(event: String, params: Map<String, Any>, eventType: AdEventType, immediate: Boolean)

    // the names the ad and splash code call these by
    fun track(event: String, params: Map<String, Any>, eventType: AdEventType, immediate: Boolean) =
        submitReport(event, params, eventType, immediate)
    /**
     * Unless overridden, track and flush only forward to submitReport and flush2.
     */
    fun flush() = flush2()
    fun start()
}
