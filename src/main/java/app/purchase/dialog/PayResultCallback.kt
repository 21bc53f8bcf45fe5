/*
 * Turns a payment outcome into tracking and a dialog result. On success it calls
 * VipManager.post(), logs a sale_page click with action checkpayment and result success, and
 * dismisses the dialog with -1. On failure it logs the same click with result cancel and dismisses
 * with -2.
 */
package app.purchase.dialog

import stat.sdk.path.PathUtils
import com.dn.picture.ui.vip.VipManager
import app.tracking.page.SalePageTracker
import com.dn.picture.ui.vip.dialog.PurchaseConfirmDialog

class PayResultCallback(private val dialog: PurchaseConfirmDialog) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        val resultCode: Int
        if (success) {
            // 支付成功
            VipManager.post()
            val params = SalePageTracker.buildCommonParams()
            PathUtils.putAction(params, "checkpayment")
            PathUtils.putResult(params, "success")
            SalePageTracker.trackClick("sale_page", params)
            resultCode = -1
        } else {
            // 支付失败
            val params = SalePageTracker.buildCommonParams()
            PathUtils.putAction(params, "checkpayment")
            PathUtils.putResult(params, "cancel")
            SalePageTracker.trackClick("sale_page", params)
            resultCode = -2
        }
        // Reached on both paths, so the dialog is dismissed whether or not the payment succeeded.
        dialog.dismissWithResult(resultCode)
    }
}
