/*
 * Hosts ads in an Activity, with the Activity's content view as the parent container.
 */
package app.ads.core.bridge.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup

class ActivityHost(private val activity: Activity) : AdHost {
    override fun getActivity(): Activity? {
        return activity
    }

    override fun getParent(): ViewGroup? {
        val contentView = activity.findViewById<View>(android.R.id.content)
        // The parent is null when the content view lookup returns something other than a
        // ViewGroup.
        return if (contentView is ViewGroup) {
            contentView
        } else {
            null
        }
    }
}
