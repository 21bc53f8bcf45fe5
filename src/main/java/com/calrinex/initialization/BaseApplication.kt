/*
 * Forwards every Application lifecycle callback shown here to an AppLifecycle delegate, always
 * after the superclass has handled it. The delegate is built lazily on the first getComponent
 * call, which happens in attachBaseContext, so all later callbacks reuse that one instance.
 */
package com.calrinex.initialization

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import app.common.lifecycle.AppLifecycle
import app.common.lifecycle.AppLifecycleDelegate

@Suppress("RedundantOverride", "unused")
open class BaseApplication : MultiDexApplication() {
    val moduleComponent: Lazy<AppLifecycle> = lazy {
        AppLifecycleDelegate(this)
    }

    fun getComponent(): AppLifecycle {
        return moduleComponent.value
    }


    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs before the delegate is first created on the next line, so its classes load with all
        // dex files installed.
        MultiDex.install(this)
        getComponent().attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        getComponent().onCreate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        getComponent().onLowMemory()
    }

    override fun onTerminate() {
        super.onTerminate()
        getComponent().onTerminate()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        getComponent().onTrimMemory(level)
    }
}
