/*
 * Creates a payment order and reports whether it worked. The order text is stored in the view
 * model, where the order query reads it later. The outcome is logged, and the callback gets true
 * only for non-empty text.
 */
package app.vip.order

import android.app.Activity
import android.text.TextUtils
import app.main.log.LogFacade
import app.purchase.model.CommodityEntity
import app.stock.pay.DiscountStatus
import app.stock.repo.StockRepository
import com.dn.picture.ui.vip.vm.PurchaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateOrderCoroutine(
    private val activity: Activity,
    private val commodity: CommodityEntity,
    private val payWay: DiscountStatus,
    private val viewModel: PurchaseViewModel,
    private val callback: (Boolean) -> Unit
) {
    suspend fun run() {
        // Only the order call runs on the main dispatcher with the activity; the rest of run
        // continues in the caller's context.
        val text = withContext(Dispatchers.Main) {
            StockRepository.createOrder(commodity, payWay, activity)
        }

        // Null is stored as an empty string, which the query's emptiness check treats as no order.
        viewModel.text = text ?: ""
        val msg = "创建订单结果: [${!TextUtils.isEmpty(text)}]"
        LogFacade.scoped("vision:").logger.log("", msg, null)
        callback.invoke(!TextUtils.isEmpty(text))
    }
}
