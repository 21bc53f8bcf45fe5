/*
 * A shared click handler that does nothing when invoked.
 */
package app.vip.callback.discount

import android.view.View

object NoOpClickAction : (View) -> Unit {
    override fun invoke(it: View) {
        // No-op click handler
    }
}
