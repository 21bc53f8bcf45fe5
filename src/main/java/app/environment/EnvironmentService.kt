/*
 * Provides the app's environment and server configuration, and keeps the current environment in a
 * LiveData that other code can observe. Construction copies the channel from channel info into the
 * shared app info when one is present. setEnvironment stores an environment and passes its debug
 * flag to the log manager. createEnvironment returns that stored value, or builds a release one
 * until the first set.
 */
package app.environment

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.didi.drouter.annotation.Service
import app.base.build.BuildFlags
import app.base.log.LogManager
import app.base.service.config.env.AdRequest
import app.base.service.config.env.EnvironmentProvider
import app.base.service.config.env.EnvironmentType
import app.base.service.config.env.ServerConfig
import app.main.storage.AppConfig
import com.camera.littlesweets.R
import lib.modular.base.core.ModularBase
import app.host.info.AppInfoHolder
import app.shell.stock.base.channel.ChannelReader

/**
 * 环境服务，提供后台域名配置
 */
@Service(
    function = [EnvironmentProvider::class],
    cache = 2,
    priority = 1
)
class EnvironmentService : EnvironmentProvider {
    /**
     * Preference store that holds the openLog flag read by createEnvironment.
     */
    private val prefs = AppConfig.getInstance().getStore("debug")
    /**
     * Empty until setEnvironment is called; getEnvironmentLiveData returns this same instance, so
     * its observers see each later set.
     */
    private val environmentLiveData = MutableLiveData<AdRequest>()

    init {
        Log.i("EnvironmentService","EnvironmentService init")
        // 有渠道信息时用它覆盖应用信息里的渠道
        val channel = ChannelReader.getChannelInfo()?.a
        // Without channel info, the channel in the app info is left unchanged.
        if (channel != null) {
            AppInfoHolder.appInfo.channel = channel
        }
    }

    /**
     * Only delegates to the interface's default init.
     */
    override fun init(context: Context, environment: AdRequest?, shouldRun: Boolean) {
        super.init(context, environment, shouldRun)
    }

    override fun createEnvironment(): AdRequest {
        // The environment last set wins; before any, a release config is built on each call, so a
        // changed "openLog" pref applies from the next call. The flag defaults to false.
        return environmentLiveData.value
            ?: AdRequest(false, createServerConfig(false), EnvironmentType.RELEASE, prefs.getBoolean("openLog", false))
    }

    override fun release(context: Context, environment: AdRequest?, shouldRun: Boolean) {
        super.release(context, environment, shouldRun)
    }

    override fun setEnvironment(environment: AdRequest) {
        // Setting LiveData.value requires the main thread, so setEnvironment does too. The value
        // is stored before the log flag, so a failure below does not lose it.
        environmentLiveData.value = environment
        val logDebug = environment.debug
        Log.i("BaseLibManager", "logDebug[$logDebug]")
        // A failure here is swallowed, so the environment stays set. Details are printed only in
        // debug builds.
        try {
            LogManager.getInstance().debug = logDebug
        } catch (e: Exception) {
            if (BuildFlags.debug) {
                e.printStackTrace()
                Log.i("BaseLibManager", "failed, msg=[" + e.localizedMessage + "]")
            }
        }
    }

    override fun createServerConfig(isTest: Boolean): ServerConfig {
        // Only the domain depends on isTest; the other three fields stay empty. Both domains are
        // settings (strings env_test_domain and env_release_domain).
        val domain = ModularBase.app.getString(if (isTest) R.string.env_test_domain else R.string.env_release_domain)
        return ServerConfig("", "", "", domain)
    }

    /**
     * Returns the same instance that setEnvironment writes, not a copy.
     */
    override fun getEnvironmentLiveData(): MutableLiveData<AdRequest> {
        return environmentLiveData
    }

    override fun getTag(): String {
        return "EnvironmentService"
    }
}
