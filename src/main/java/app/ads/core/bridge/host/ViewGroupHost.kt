/*
 * Hosts ads in a given ViewGroup, which is returned as the parent every time, and finds the
 * Activity from that view's context.
 */
package app.ads.core.bridge.host

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup

class ViewGroupHost(val viewGroup: ViewGroup) : AdHost {
    override fun getActivity(): Activity? {
        val context: Context = viewGroup.context
        if (context is Activity) {
            return context
        }
        // Only one ContextWrapper level is unwrapped, so an Activity wrapped more deeply yields
        // null.
        if (context is ContextWrapper) {
            val base = context.baseContext
            if (base is Activity) {
                return base
            }
        }
        return null
    }

    override fun getParent(): ViewGroup? {
        return viewGroup
    }
}
