package app.common.lifecycle

import android.content.Context

/** The Application's lifecycle calls, handed on by BaseApplication to the app's own init. */
interface AppLifecycle {
    fun attachBaseContext(base: Context?)
    fun onCreate()
    fun onLowMemory()
    fun onTerminate()
    fun onTrimMemory(level: Int)
}
