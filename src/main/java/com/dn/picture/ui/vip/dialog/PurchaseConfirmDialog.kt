/*
 * Confirmation dialog for a purchase. Confirm asks the activity-scoped PurchaseViewModel to query
 * whether the buy dialog should be shown, passing a PayResultCallback built on this dialog. Cancel
 * dismisses with BUTTON_NEGATIVE.
 */
package com.dn.picture.ui.vip.dialog

import android.content.DialogInterface
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.lifecycle.ViewModelProvider
import app.purchase.dialog.PayResultCallback
import app.ui.ext.appContext
import app.ui.ext.dp2px
import lib.modular.ui.ext.click as setClickListener
import com.camera.littlesweets.R
import com.dn.picture.databinding.DialogPurchaseConfirmBinding
import com.dn.picture.ui.vip.vm.PurchaseViewModel
import com.calrinex.ui.dialog.ADataBindingDialogFragment

class PurchaseConfirmDialog: ADataBindingDialogFragment<DialogPurchaseConfirmBinding>(R.layout.dialog_purchase_confirm) {

    /**
     * Scoped to the host activity, so this is the same PurchaseViewModel instance the activity and
     * its other fragments get. The lazy delegate defers requireActivity until the first confirm
     * click.
     */
    private val viewModel: PurchaseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PurchaseViewModel::class.java)
    }

    override fun initViews() {
        mBinding.run {
            confirmButton.setClickListener {
                viewModel.queryShouldShowBuyDialog(PayResultCallback(this@PurchaseConfirmDialog))
            }
            cancelButton.setClickListener {
                dismissWithResult(DialogInterface.BUTTON_NEGATIVE)
            }
        }
    }

    override fun getDialogHeight(): Int = WRAP_CONTENT
    override fun getDialogWidth(): Int = dp2px(appContext(), 264)
}
