/*
 * Application callback that, in the main process only, initialises the Sundata SDK with a listener
 * and, when its config is enabled, hands it the application and advances a persisted session
 * counter.
 */
package com.mc.gates.event_sundata

import android.app.Application
import android.content.Context
import com.didi.drouter.annotation.Service
import com.mc.gates.manager.application.IAppCallback
import vendor.sundata.sdk.core.SundataCore
import vendor.sundata.sdk.core.SundataListener
import vendor.sundata.sdk.core.store.SundataPrefs
import vendor.sundata.sdk.entry.Sundata

@Service(function = [IAppCallback::class])
class SundataAppCallback : IAppCallback {

    override fun onAttachBaseContext(application: Application, context: Context, isMainProcess: Boolean) {
        if (!isMainProcess) return
        Sundata.init()
            .mountListener(SundataListener())

        // Pre-initialisation: keep the application and bump the persisted session id
        val core = SundataCore.instance()
        if (core.config.isEnabled()) {
            core.context = application
            var session = SundataPrefs.prefs().getInt("session:id", 0)
            // An absent or non-positive stored id restarts at 100, otherwise the id grows by one:
            // stored 0 gives 100, stored 100 gives 101.
            if (session <= 0) {
                session = 100
            } else {
                session++
            }
            SundataPrefs.prefs().edit().putInt("session:id", session).apply()
            core.logger.log("preinit", "session: $session")
        }
    }

    /**
     * Does nothing; all setup happens in onAttachBaseContext.
     */
    override fun onCreate(application: Application, alreadyInit: Boolean) {

    }

    override fun getPriority(): Int {
        return 0
    }
}
