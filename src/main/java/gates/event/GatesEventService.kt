/*
 * Sets up event reporting in two stages, each passing its gate on non-silent calls: load prepares
 * the SDK side, and show wires reporting and statistics. The two stages share state. listener is
 * set in show and read by AnalyticsEventForwarder, and the "active:times" counter in prefs is
 * raised by flush2 and copied into ActiveStatsHolder by show. start runs load and then show.
 * submitReport passes events to EventTracker, and fetchToken reads the distinct id from
 * StatService.
 */
package gates.event

import android.content.Context
import com.didi.drouter.annotation.Service
import app.modular.ServiceLocator
import com.calrinex.ads.api.activation.ActivationService
import app.ads.request.AdRequest
import app.ads.core.report.ReportEngine
import app.ads.core.report.ReportSink
import app.ads.core.report.meta.AdEventType
import com.calrinex.gates.event.adjust.AdjustInitializer
import com.calrinex.gates.event.params.ParamsReportSink
import com.calrinex.gates.event.params.ReportHelper
import app.progress.ValueSetter
import app.main.log.LogFacade
import app.main.storage.AppConfig
import com.sdk.core.data.stats.holder.ActiveStatsHolder
import com.sdk.core.event.EventCenter
import com.sdk.core.event.EventInterpolator
import com.sdk.core.event.EventTracker
import com.sdk.core.event.stat.StatService
import com.sdk.core.flag.OnceGate
import com.sdk.core.lib.LibRegistry
import com.sdk.core.runtime.SdkRuntime
import com.sdk.core.util.log.LogTag
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import lib.modular.base.core.ModularBase

/**
 * describe:事件服务
 */
@Service(cache = 2, function = [ReportEngine::class])
class GatesEventService : ReportEngine {
    //存储 active 次数
    private val prefs = AppConfig.getInstance().open("modular:Event")

    /**
     * Stays null until show stores the ParamsReportSink, so events forwarded before that are
     * dropped by the forwarder's null check.
     */
    private val listener = AtomicReference<ReportSink?>()

    /**
     * The lookup runs once, on first access, and a null result is cached as well, so it is never
     * retried.
     */
    private val serviceLazy: Lazy<StatService?> = lazy {
        ServiceLocator.getService(
            StatService::class.java,
            ""
        )
    }

    private val statService: StatService?
        get() {
            return serviceLazy.value
        }

    override fun show(context: Context, request: AdRequest?, silent: Boolean) {
        super.show(context, request, silent)
        if (silent) return
        // The rest of show runs only when sessionGate.enter() returns true.
        if (!sessionGate.enter()) return
        EventCenter.getInstance().also {
            // The forwarder relays every event that passes through EventCenter's interpolators to
            // whatever sink listener holds at that moment.
            AnalyticsEventForwarder(this).let { analyticsEventForwarder ->
                if (!it.interpolators.contains(
                        analyticsEventForwarder
                    )
                ) it.interpolators.add(analyticsEventForwarder)
            }
        }
        LogFacade.info(":Modulardev", "配置动态公参")
        // One ParamsReportSink both receives the dynamic common parameters through ReportHelper
        // and becomes the target of forwarded events.
        ParamsReportSink().apply {
            ReportHelper.set(ValueSetter(this))
        }.also {
            listener.set(it)
        }

        LogTag.logger("ev:srv").apply {
            info("init", "sync appStart env, [${ActiveStatsHolder.stats.count()} : ${activeTimes}]")
        }.apply {
            // The count kept in prefs by flush2 overwrites the stats store's count; the log line
            // shows both values before the overwrite.
            activeTimes.let { ActiveStatsHolder.stats.store.putInt(ActiveStatsHolder.stats.countKey, it) }
        }

        // An empty placement id becomes null, so setPlacementId is skipped; a null request, as
        // start passes, skips it too.
        request?.placement?.id?.ifEmpty { null }?.let {
            statService?.setPlacementId(it)
        }

        statService?.start()
        //初始化成功,开始上报
        statService?.also {
            SdkRuntime.getInstance().scope().launch(Dispatchers.Main.immediate) {
                // collectLatest cancels a pending delay when a new init state arrives, so a burst
                // of emissions within 100 ms leads to a single upload.
                SdkRuntime.getInstance().initState().collectLatest {
                    //避免消息蜂聚,排队一下
                    delay(100)
                    statService?.upload()
                }
            }
        }

        // A missing ActivationService counts as not activated, so auto_init is set to "0".
        when (ServiceLocator.getService(ActivationService::class.java, "")?.isActivated() ?: false) {
            true -> {
                LogFacade.info(":Modular", "激活状态获取：true")
                EventCenter.getInstance().setCommonParam("auto_init", "1")
            }
            false -> {
                LogFacade.info(":Modular", "激活状态获取：false")
                EventCenter.getInstance().setCommonParam("auto_init", "0")
            }
        }
    }

    override fun load(context: Context, request: AdRequest?, silent: Boolean) {
        super.load(context, request, silent)
        if (silent) return
        if (!firstRunGate.enter()) return
        // Adjust is initialized only when a library with this id is registered.
        LibRegistry.getInstance().libs.find { it.id == "com.dn.vi.gates.event:adjust" }?.also {
            AdjustInitializer().init(request)
        }
        EventCenter.getInstance().uploader.selectApi("aliyun_datax_api")
    }

    override fun submitReport(event: String, map: Map<String, Any>, eventType: AdEventType, now: Boolean) {
        EventTracker.getInstance().also {
            it.track(
                event, "app", when (eventType) {
                    AdEventType.STATE -> "state"
                    AdEventType.SHOW -> "show"
                    AdEventType.CLICK -> "click"
                    AdEventType.AD -> "ad"
                }, map
            )
            if (now) it.flush()
        }
    }

    override fun flush2() {
        // The prefs counter is written before the init check, so it grows even when the stats
        // store is left untouched. For example, a stored 4 becomes 5.
        val times = activeTimes + 1
        prefs.putInt("active:times", times)

        if (!SdkRuntime.getInstance().isInitialized()) {
            LogTag.logger("ev:srv").apply { warn("appStartInc", "need init first") }
            return
        }

        ActiveStatsHolder.stats.apply {
            var lastValue = store.getLong(lastTimeKey, 0)

            //激活次数
            var activeCount = count() + 1
            store.putInt(countKey, activeCount)
            val calendarNow = Calendar.getInstance()
            val calendarLast = Calendar.getInstance()
            // With no stored time, lastValue 0 falls on a different day from today, so the day
            // count starts at 1.
            calendarLast.setTimeInMillis(lastValue)
            // The same day of the same year. With no stored time, lastValue 0 is the epoch.
            val isSameDay =
                calendarNow[Calendar.DAY_OF_YEAR] == calendarLast[Calendar.DAY_OF_YEAR] &&
                    calendarNow[Calendar.YEAR] == calendarLast[Calendar.YEAR]
            // The current time replaces the stored one only after the comparison, so the next call
            // compares against this call.
            lastValue = calendarNow.getTimeInMillis()
            store.putLong(lastTimeKey, lastValue)
            // A second call on the same day with a stored day count of 1 sets 2, and the first
            // call of a new day resets it to 1.
            if (isSameDay) {
                setDayCount(store.getInt(dayCountKey, 0) + 1)
            } else {
                store.putInt(dayCountKey, 1)
            }
        }
    }

    override fun getTag(): String {
        return "EventService"
    }

    // Started by the splash: the SDK set-up of load, then the reporting of show.
    override fun start() {
        // The request is null and the call is not silent, so both gates are consulted.
        val app = ModularBase.app
        load(app, null, false)
        show(app, null, false)
    }

    // Without a positive timeout the distinct id flow is collected to its end
    override suspend fun fetchToken(timeoutMillis: Long): String {
        // The method returns only when the flow completes, giving the last emitted id, or "" when
        // nothing is emitted or statService is null.
        if (timeoutMillis <= 0L) {
            var distinctId = ""
            statService?.distinctIdFlow()?.collectLatest { distinctId = it }
            return distinctId
        }
        val distinctId = withTimeoutOrNull(timeoutMillis) {
            var id = ""
            // Exceptions thrown during collection are swallowed, and the id gathered so far is
            // returned.
            runCatching {
                statService?.distinctIdFlow()?.collectLatest { id = it }
            }
            id
        }
        // A null result from withTimeoutOrNull becomes an empty string.
        return distinctId ?: ""
    }

    /**
     * firstRunGate guards load and sessionGate guards show.
     */
    private val firstRunGate = OnceGate()
    private val sessionGate = OnceGate()

    private val activeTimes
        get() = prefs.getInt("active:times", 0)

    /**
     * The service's listener is read at event time, so a sink set after registration still
     * receives events.
     */
    class AnalyticsEventForwarder(val srv: GatesEventService) : EventInterpolator {
        override fun onEvent(
            event: String,
            eventScope: String,
            eventType: String,
            map: Map<String, Any>
        ) {
            srv.listener.get()?.also {
                it.report(event, eventScope, eventType, map)
            }
        }
    }

}
