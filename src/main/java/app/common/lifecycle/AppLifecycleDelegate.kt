package app.common.lifecycle

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import app.modular.ServiceLocator
import com.calrinex.core.life.monitor.ApiActivityMonitor
import com.mc.gates.manager.application.IAppCallback
import lib.modular.base.core.ModularBase
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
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
        //ARouter.init(application)
        //registerRoutes()
    }

    /**
     * ARouter finds its generated route groups by scanning the installed dex files, which a JVM host has none of:
     * the groups that arouter-compiler generated for this module are handed over through ARouter's own API.
     */
    private fun registerRoutes() {
        val groups = HashMap<String, Class<out IRouteGroup>>()
        (Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app").newInstance() as IRouteRoot).loadInto(groups)
        groups.values.forEach { ARouter.getInstance().addRouteGroup(it.newInstance()) }
    }

    override fun onLowMemory() {
    }

    override fun onTerminate() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
