/*
 * Flips the view's agreement checkbox state when clicked.
 */
package app.vip.callback.discount

import android.view.View
import com.dn.picture.ui.vip.widget.VipSubscribeView

class ToggleSubscribeAction(private val view: VipSubscribeView) : (View) -> Unit {
    override fun invoke(it: View) {
        this.view.toggleAgree()
    }
}
