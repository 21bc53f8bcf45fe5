/*
 * Order-creation result handler that logs success or failure. It then closes its PurchaseDialog
 * through dismissWithResult with Activity.RESULT_OK on success or -2 otherwise.
 */
package com.dn.picture.ui.vip.widget

import android.app.Activity
import app.main.log.LogFacade

internal class PaymentResultCallback(
    private val dialog: PurchaseDialog
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        val resultCode = when {
            success -> {
                LogFacade.scoped("vision:").printer.d("", "创建订单: 成功", null)
                Activity.RESULT_OK
            }
            else -> {
                LogFacade.scoped("vision:").printer.d("", "创建订单: 失败", null)
                -2
            }
        }
        dialog.dismissWithResult(resultCode)
    }
}
