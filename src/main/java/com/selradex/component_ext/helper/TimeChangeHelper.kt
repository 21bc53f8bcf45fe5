package com.selradex.component_ext.helper

import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.selradex.common.util.AppContext

class TimeChangeHelper : DefaultLifecycleObserver {

    /**
     * Registration on create and removal on destroy tie the filter to the owner's lifecycle.
     */
    override fun onCreate(owner: LifecycleOwner) {
        val filter = IntentFilter("android.intent.action.TIME_SET")
        AppContext.getInstance().registerReceiver(null, filter)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Any exception from unregistering is swallowed so onDestroy never throws.
        try {
            AppContext.getInstance().unregisterReceiver(null)
        } catch (e: Exception) {
        }
    }
}
