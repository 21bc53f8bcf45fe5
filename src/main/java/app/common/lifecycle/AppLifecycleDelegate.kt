package app.common.lifecycle

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import app.modular.ServiceLocator
import com.calrinex.core.life.monitor.ApiActivityMonitor
import com.mc.gates.manager.application.IAppCallback
import lib.modular.base.core.ModularBase
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's own init, reached from BaseApplication: routes and the module callbacks.
 */
class AppLifecycleDelegate(private val application: Application) : AppLifecycle {

    /** The module callbacks registered in the service registry, highest priority first. */
    private val callbacks by lazy {
        ServiceLocator.getAllServices(IAppCallback::class.java).sortedByDescending { it.getPriority() }
    }

    override fun attachBaseContext(base: Context?) {
        ModularBase.app = application
        ModularBase.isDebug = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        val isMainProcess = Build.VERSION.SDK_INT < Build.VERSION_CODES.P ||
            Application.getProcessName() == application.packageName
        callbacks.forEach { it.onAttachBaseContext(application, base ?: application, isMainProcess) }
    }

    override fun onCreate() {
        ApiActivityMonitor.getInstance().init(application)
        callbacks.forEach { it.onCreate(application, false) }
        registerRoutes()
        ARouter.init(application)
    }

    /**
     * ARouter finds its generated route tables by scanning the installed dex files, which a JVM host has none of.
     * Before init, the tables of this module and of arouter-api are written to ARouter's own route-map cache, which
     * init reads while the app version is unchanged.
     */
    @Suppress("DEPRECATION")
    private fun registerRoutes() {
        val tables = listOf("Root\$\$app", "Providers\$\$app", "Interceptors\$\$app", "Root\$\$arouterapi", "Providers\$\$arouterapi")
            .map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }
            .filter { runCatching { Class.forName(it) }.isSuccess }
        val info = application.packageManager.getPackageInfo(application.packageName, 0)
        application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", tables.toSet())
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .apply()
    }

    override fun onLowMemory() {
    }

    override fun onTerminate() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
