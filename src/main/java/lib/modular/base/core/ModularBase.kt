package lib.modular.base.core

import android.app.Application

/**
 * The application and the debug flag, set once at start by AppLifecycleDelegate.
 */
object ModularBase {
    lateinit var app: Application

    @JvmField
    var isDebug: Boolean = false
}
