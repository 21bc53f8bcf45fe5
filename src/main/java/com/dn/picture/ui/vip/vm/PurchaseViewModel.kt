package com.dn.picture.ui.vip.vm

import com.calrinex.ui.arch.AbsViewModel

/**
 * Passed by PurchaseDialog into CreateOrderCoroutine; it holds no state besides text.
 */
class PurchaseViewModel : AbsViewModel() {
    var text: String = ""
}
