/*
 * Supplies the purchase view model from the dialog's host activity.
 */
package app.vip.callback.discount

import androidx.lifecycle.ViewModelProvider
import com.dn.picture.ui.vip.vm.PurchaseViewModel
import com.dn.picture.ui.vip.widget.PurchaseDialog

class PurchaseViewModelProvider(private val dialog: PurchaseDialog) : () -> PurchaseViewModel {
    override fun invoke(): PurchaseViewModel {
        // Scoping to the activity returns the same instance for every caller using that activity;
        // this throws if the dialog is not attached.
        return ViewModelProvider(dialog.requireActivity()).get(
            PurchaseViewModel::class.java
        )
    }
}
