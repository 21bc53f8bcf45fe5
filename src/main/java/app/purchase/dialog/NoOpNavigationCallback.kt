/*
 * Implements ARouter's NavigationCallback with all four hooks empty, so a navigation given this
 * callback reacts to no found, lost, arrival or interrupt event.
 */
package app.purchase.dialog

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

class NoOpNavigationCallback : NavigationCallback {
    override fun onFound(postcard: Postcard?) {
    }

    override fun onLost(postcard: Postcard?) {
    }

    override fun onArrival(postcard: Postcard?) {
    }

    override fun onInterrupt(postcard: Postcard?) {
    }
}
