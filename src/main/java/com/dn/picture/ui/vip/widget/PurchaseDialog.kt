/*
 * Dialog that starts creating an order as soon as its views are set up, for the commodity and pay
 * method it was built with. initViews runs CreateOrderCoroutine through the PurchaseViewModel's
 * launchSafely. PaymentResultCallback then closes the dialog with a result code. It is 160 dp wide
 * and wraps its content height.
 */
package com.dn.picture.ui.vip.widget

import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.vip.callback.discount.PurchaseViewModelProvider
import app.purchase.model.CommodityEntity
import app.vip.order.CreateOrderCoroutine
import app.stock.pay.DiscountStatus
import com.camera.littlesweets.R
import com.dn.picture.databinding.DialogPurchaseBinding
import com.dn.picture.ui.vip.vm.PurchaseViewModel
import com.calrinex.ui.dialog.ADataBindingDialogFragment
import app.ui.ext.appContext
import app.ui.ext.dp2px
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 打开后即创建订单的弹窗
 */
class PurchaseDialog(
    private val entity: CommodityEntity,
    private val payMethod: DiscountStatus
) : ADataBindingDialogFragment<DialogPurchaseBinding>(R.layout.dialog_purchase) {

    /**
     * Created lazily by PurchaseViewModelProvider on first use inside initViews.
     */
    private val viewModel: PurchaseViewModel by lazy(PurchaseViewModelProvider(this))

    override fun initViews() {
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.launchSafely(
                Dispatchers.Main,
                block = {
                    CreateOrderCoroutine(
                        requireActivity(),
                        entity, payMethod, viewModel,
                        PaymentResultCallback(this@PurchaseDialog)
                    ).run()
                }
            )
        }
    }

    override fun getDialogWidth(): Int {
        return dp2px(appContext(), 160)
    }

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT
}
