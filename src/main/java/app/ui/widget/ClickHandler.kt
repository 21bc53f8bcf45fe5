/*
 * Wraps a no-argument callback as a View click function that ignores the clicked view.
 */
package app.ui.widget

import android.view.View

class ClickHandler(
    private val onClick: () -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick()
    }
}
