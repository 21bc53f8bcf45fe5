/*
 * Lifecycle observer that calls the application context's receiver registration with a time-set
 * filter when its owner is created, and unregistration when the owner is destroyed.
 */
package com.selradex.component_ext.helper

import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util.getAppContext

class TimeChangeHelper : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // Matches the broadcast sent when the system clock is set.
        val filter = IntentFilter("android.intent.action.TIME_SET")
        getAppContext().registerReceiver(null, filter)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Any exception from unregistering is swallowed, so onDestroy never throws.
        try {
            getAppContext().unregisterReceiver(null)
        } catch (e: Exception) {
        }
    }
}
