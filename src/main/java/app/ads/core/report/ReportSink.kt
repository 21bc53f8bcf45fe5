/*
 * A report sink that a lambda can implement.
 */
package app.ads.core.report

/**
 * 上报桥接接口
 */
fun interface ReportSink {
    fun send(eventType: String, itemId: String, eventName: String, eventParams: MutableMap<String, Any?>)

    /**
     * Maps type to eventType, scope to itemId and event to eventName, and passes a mutable copy of
     * the map.
     */
    fun report(event: String, scope: String, type: String, map: Map<String, Any>) =
        send(type, scope, event, map.toMutableMap())
}
