package app.modular.debugtools

import androidx.fragment.app.FragmentActivity

/**
 * The service behind the Mine page's title: it asks for the debug key and opens the debug menu.
 */
interface PayDialog {
    fun show(activity: FragmentActivity)
}
