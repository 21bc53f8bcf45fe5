package com.dn.picture.ui.vip.vm

import app.vip.order.QueryOrderCoroutine
import com.calrinex.ui.arch.AbsViewModel
import kotlinx.coroutines.Dispatchers

/**
 * Passed by PurchaseDialog into CreateOrderCoroutine; it holds no state besides text.
 */
class PurchaseViewModel : AbsViewModel() {
    var text: String = ""

    /** Asks the server whether the order in [text] is paid. */
    fun queryShouldShowBuyDialog(callback: (Boolean) -> Unit) {
        launchSafely(Dispatchers.Main) { QueryOrderCoroutine(this@PurchaseViewModel, callback).run() }
    }
}
