package app.base.service.ext.stat

import app.base.service.ext.stat.model.EventType

/**
 * Reports one analytics event, found in the service registry.
 */
interface StatService {
    fun onEvent(event: String, params: Map<String, String>, type: EventType, immediate: Boolean)
}
