/*
 * Base for event trackers that send click and show events to a shared report engine and write each
 * event to a scoped log. Both track methods create the engine on first use through ObjectFactory
 * and store it in ReportHolder for later calls. They then submit the event and log up to seven
 * positional parameters. If the factory yields null, submission is skipped but logging still runs.
 */
package app.stat

import app.ads.core.report.ReportEngine
import app.ads.core.report.ReportHolder
import app.ads.core.report.meta.AdEventType
import app.service.factory.ObjectFactory
import app.main.log.LogFacade
import stat.sdk.path.PathUtils

abstract class BaseEventTracker {
    // The params every event of this tracker starts from; none unless a tracker adds its own.
    open fun buildCommonParams(): MutableMap<String, String> = mutableMapOf()

    open fun trackClick(event: String, map: Map<String, String>) {
        val eventType = AdEventType.CLICK
        // 首次上报时创建上报引擎
        if (ReportHolder.engine == null) {
            // The cast to a nullable type lets a null result through, so the creation is tried
            // again on the next event.
            ReportHolder.engine = ObjectFactory.of(ReportEngine::class.java).create() as ReportEngine?
        }
        ReportHolder.engine?.submitReport(event, map, eventType, false)
        logEvent(event, map, eventType)
    }

    open fun trackShow(event: String, map: Map<String, String>) {
        val eventType = AdEventType.SHOW
        // 首次上报时创建上报引擎
        if (ReportHolder.engine == null) {
            ReportHolder.engine = ObjectFactory.of(ReportEngine::class.java).create() as ReportEngine?
        }
        ReportHolder.engine?.submitReport(event, map, eventType, false)
        logEvent(event, map, eventType)
    }

    private fun logEvent(
        event: String,
        map: Map<String, String>,
        eventType: AdEventType
    ) {
        // Keys absent from the map print as null in the message.
        val p1 = map[PathUtils.paramKey("1")]
        val p2 = map[PathUtils.paramKey("2")]
        val p3 = map[PathUtils.paramKey("3")]
        val p4 = map[PathUtils.paramKey("4")]
        val p5 = map[PathUtils.paramKey("5")]
        val p6 = map[PathUtils.paramKey("6")]
        val p7 = map[PathUtils.paramKey("7")]

        val message =
            "datamining: event: $event\n" + "param1: $p1\n" + "param2: $p2\n" + "param3: $p3\n" + "param4: $p4\n" + "param5: $p5\n" + "param6: $p6\n" + "param7: $p7\n" + "eventType: ${eventType.name}"
        LogFacade.scoped("vision:").printer.log("", message, null)
    }
}
