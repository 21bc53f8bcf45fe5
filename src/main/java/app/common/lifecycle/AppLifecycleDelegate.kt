package app.common.lifecycle

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's own init, reached from BaseApplication: routes and the module callbacks.
 */
class AppLifecycleDelegate(private val application: Application) : AppLifecycle {

    override fun attachBaseContext(base: Context?) {
    }

    override fun onCreate() {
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
