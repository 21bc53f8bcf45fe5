package app.service.stat

import app.ads.core.report.ReportEngine
import app.ads.core.report.ReportHolder
import app.ads.core.report.meta.AdEventType
import app.main.storage.AppConfig
import app.service.factory.ObjectFactory
import com.didi.drouter.annotation.Service
import com.sdk.core.event.EventCenter
import com.sdk.core.event.EventTracker
import com.sdk.core.runtime.SdkRuntime
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import lib.modular.base.core.ModularBase

/**
 * The analytics SDK's statistics service as the event service uses it: start runs the SDK, upload
 * hands the tracked events over, and the install's distinct id is made once and kept. The app's
 * own events (onEvent) go to the report engine.
 */
@Service(cache = 2, function = [com.sdk.core.event.stat.StatService::class, app.base.service.ext.stat.StatService::class])
class StatService : com.sdk.core.event.stat.StatService, app.base.service.ext.stat.StatService {
    private val prefs by lazy { AppConfig.open("modular:Stat") }
    private val distinctId = MutableStateFlow("")

    override fun setPlacementId(id: String) {
        EventCenter.getInstance().setCommonParam("placement_id", id)
    }

    override fun start() {
        SdkRuntime.getInstance().init(ModularBase.app)
        var id = prefs.getString("distinct:id", "")
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString()
            prefs.putString("distinct:id", id)
        }
        EventCenter.getInstance().setCommonParam("distinct_id", id)
        distinctId.value = id
    }

    override fun onEvent(event: String, params: Map<String, String>, type: AdEventType, immediate: Boolean) {
        if (ReportHolder.engine == null) {
            ReportHolder.engine = ObjectFactory.of(ReportEngine::class.java).create()
        }
        ReportHolder.engine?.submitReport(event, params, type, immediate)
    }

    override fun upload() {
        EventTracker.getInstance().flush()
    }

    // the id once it is known, then the flow ends
    override fun distinctIdFlow(): Flow<String> = flow { emit(distinctId.first { it.isNotEmpty() }) }
}
