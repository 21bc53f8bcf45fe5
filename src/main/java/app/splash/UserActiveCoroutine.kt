/*
 * Splash step 4 reports user activity and access. When the reporter library is present, it
 * configures the data reporter, then sends an app_start stat event and resumes the continuation
 * with true. The reporter takes its host from the environment provider's server domains. Its app
 * and device fields come from the app info, ad source and device id services, all found through
 * the service locator. The continuation is resumed whether or not the reporter was set up.
 */
package app.splash

import app.modular.ServiceLocator
import lib.modular.base.core.ModularBase
import app.ads.base.BizAdSource
import app.base.service.config.app.AppInfoProvider
import app.base.service.config.env.EnvironmentProvider
import app.base.service.ext.stat.StatAgent
import app.base.service.ext.stat.StatService
import app.base.service.ext.stat.model.EventType
import app.event.report.core.AnalyseConfig
import app.event.report.core.AppParams
import app.event.report.core.DataReporter
import app.event.report.core.DeviceParams
import app.event.report.core.NetConfig
import app.event.report.core.UserParams
import app.event.report.lib.ServiceHolder
import app.stat.StatLoggerHolder
import app.video.service.AppInfo
import app.stock.repo.StockRepository
import app.shell.track.event.common.EventParams
import com.dn.sharingan.splash.SimpleSplashFragment
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 上报用户活跃、初始化数据上报并发送 app_start 事件
 */
class UserActiveCoroutine(
    private val fragment: SimpleSplashFragment<*>,
    private val continuation: Continuation<Boolean>
) {

    /**
     * Coordinate matched against the libraries listed by ServiceHolder to decide whether the
     * reporter is configured.
     */
    private val SUNNY_DATA_LIB_NAME = "com.dn.vi.gates.event:event-sundata"

    suspend fun start() {
        fragment.onStepChanged(4)
        fragment.logger.printer.log("", "start user active", null)

        // requireContext throws if the fragment is no longer attached.
        fragment.requireContext().run {
            StockRepository.userActive(this)
        }

        fragment.logger.printer.log("", "start user access", null)
        StockRepository.userAccess()

        fragment.logger.printer.log("", "start init Sunny data", null)
        // 只有依赖了上报库时才初始化上报
        val sunnyData = ServiceHolder.getInstance().libs.firstOrNull {
            it.coordinate == SUNNY_DATA_LIB_NAME
        }

        if (sunnyData != null) {
            DataReporter.getInstance().init(ModularBase.app)
            val reporter = DataReporter.getInstance()
            // 配置完成前先关闭上报
            reporter.isReady = false
            val environment = ServiceLocator.get(EnvironmentProvider::class.java, "")
            val host = environment?.createEnvironment()?.domains?.sensorsUrl ?: ""
            reporter.analyseConfig = AnalyseConfig("https://$host/")
            reporter.netConfig = NetConfig(15000L, 1)
            val appInfo = ServiceLocator.get(AppInfoProvider::class.java, "")?.getAppInfo(ModularBase.app)
            val bizAdSource = ServiceLocator.get(BizAdSource::class.java, "")
            // Each missing service or value becomes an empty string instead of failing.
            val pId = appInfo?.pId ?: ""
            val channel = appInfo?.channel ?: ""
            val version = bizAdSource?.params?.apkVersion ?: ""
            val installCode = AppInfo.getInstance().getInstallCode()
            val deviceFigure = AppInfo.getInstance().getDeviceCode().orEmpty()
            val oaid = DeviceIdentifier.getOAID(ModularBase.app)
            reporter.appParams = AppParams(pId, channel, version)
            reporter.deviceParams = DeviceParams(installCode, deviceFigure, oaid, "")
            reporter.userParams = UserParams(AppInfo.getInstance().userId.toString(), "")
            reporter.uploader.start()
            reporter.scheduler.start()
            // Set last, once every parameter is configured and both workers are running.
            reporter.isReady = true
        } else {
            // Only logs; the app_start event below is still sent.
            StatLoggerHolder.logger.printer.log("", "sunnyData init fail check lib deps", null)
        }

        val map = LinkedHashMap<String, String>()
        EventParams.fill(map, "app_start")
        // 统计服务首次使用时才获取
        if (StatAgent.service == null) {
            StatAgent.service = ServiceLocator.get(StatService::class.java, "")
        }
        StatAgent.service?.onEvent("app_start", map, EventType.STATE, false)
        // Reached on both branches, so the splash flow continues even without the reporter
        // library.
        continuation.resume(true)
    }
}
