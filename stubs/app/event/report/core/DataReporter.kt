// Stand-in for the Sundata event-reporting SDK's reporter (app.event.report.core.DataReporter): the vendor SDK is
// not rebuilt. It keeps the application, the configs and params it is given, and whether its uploader and
// scheduler were started; nothing is sent.
package app.event.report.core

import android.app.Application

class DataReporter private constructor() {
    class Worker {
        var started = false
            private set

        fun start() {
            started = true
        }
    }

    var app: Application? = null
        private set
    var isReady = false
    var analyseConfig: AnalyseConfig? = null
    var netConfig: NetConfig? = null
    var appParams: AppParams? = null
    var deviceParams: DeviceParams? = null
    var userParams: UserParams? = null
    val uploader = Worker()
    val scheduler = Worker()

    fun init(app: Application) {
        this.app = app
    }

    companion object {
        private val reporter = DataReporter()

        @JvmStatic
        fun getInstance(): DataReporter = reporter
    }
}

class AnalyseConfig(val baseUrl: String)

class NetConfig(val timeoutMs: Long, val retry: Int)

class AppParams(val pId: String, val channel: String, val version: String)

class DeviceParams(val installCode: String, val deviceFigure: String, val oaid: String, val extra: String)

class UserParams(val userId: String, val extra: String)
