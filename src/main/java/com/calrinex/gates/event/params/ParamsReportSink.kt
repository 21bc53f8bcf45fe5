package com.calrinex.gates.event.params

import app.ads.core.report.ReportSink
import app.main.log.LogFacade
import app.progress.ProgressHost

/**
 * The sink of the event service's dynamic common params: each event the SDK tracks is passed on
 * here, with the progress value that ReportHelper's setter last gave.
 */
class ParamsReportSink : ProgressHost(), ReportSink {
    override fun send(eventType: String, itemId: String, eventName: String, eventParams: MutableMap<String, Any?>) {
        LogFacade.info(":Modulardev", "ev:$eventName type:$eventType scope:$itemId progress:$progress params:$eventParams")
    }
}
