// Stand-in for the analytics SDK's event hub (com.sdk.core.event.EventCenter): the hooks, the common
// parameters added to every event, and the upload API chosen (nothing is sent anywhere).
package com.sdk.core.event

class EventCenter private constructor() {
    val interpolators: MutableList<EventInterpolator> = mutableListOf()
    val commonParams: MutableMap<String, String> = linkedMapOf()
    val uploader = Uploader()

    fun setCommonParam(key: String, value: String) {
        commonParams[key] = value
    }

    class Uploader {
        var api: String = ""
            private set

        fun selectApi(api: String) {
            this.api = api
        }
    }

    companion object {
        private val instance = EventCenter()

        @JvmStatic
        fun getInstance(): EventCenter = instance
    }
}
