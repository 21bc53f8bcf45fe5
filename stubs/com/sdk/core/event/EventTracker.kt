// Stand-in for the analytics SDK's tracker (com.sdk.core.event.EventTracker): keeps each tracked event with the
// common parameters of the moment and tells the hooks; flush moves the pending events to the uploaded ones.
package com.sdk.core.event

class EventTracker private constructor() {
    class Event(val name: String, val scope: String, val type: String, val params: Map<String, Any?>)

    val pending: MutableList<Event> = mutableListOf()
    val uploaded: MutableList<Event> = mutableListOf()

    @Synchronized
    fun track(event: String, scope: String, type: String, map: Map<String, Any>) {
        val center = EventCenter.getInstance()
        pending.add(Event(event, scope, type, center.commonParams + map))
        center.interpolators.toList().forEach { it.onEvent(event, scope, type, map) }
    }

    @Synchronized
    fun flush() {
        uploaded.addAll(pending)
        pending.clear()
    }

    companion object {
        private val instance = EventTracker()

        @JvmStatic
        fun getInstance(): EventTracker = instance
    }
}
