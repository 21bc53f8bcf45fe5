// Stand-in for the analytics SDK's event hook (com.sdk.core.event.EventInterpolator): told of each tracked event.
package com.sdk.core.event

interface EventInterpolator {
    fun onEvent(event: String, eventScope: String, eventType: String, map: Map<String, Any>)
}
