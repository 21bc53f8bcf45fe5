/*
 * Checks the order saved in the view model and tells the callback whether it is paid, without
 * making any query when no order text exists.
 */
package app.vip.order

import android.text.TextUtils
import app.main.log.LogFacade
import app.stock.repo.StockRepository
import com.dn.picture.ui.vip.vm.PurchaseViewModel

class QueryOrderCoroutine(
    private val viewModel: PurchaseViewModel,
    private val callback: (Boolean) -> Unit
) {

    suspend fun run() {
        if (TextUtils.isEmpty(viewModel.text)) {
            callback.invoke(false)
        } else {
            val orderInfoVo = StockRepository.queryOrder(viewModel.text)
            // A null result counts as status 0; only status 2 is success, so for example 1 gives
            // false.
            val status = (orderInfoVo?.tradeStatus ?: 0)
            val result = (status == 2)

            // The callback fires before the status is logged.
            callback.invoke(result)

            val msg = "查询订单结果: [${status}], result=[${result}]"
            LogFacade.scoped("vision:").logger.log("", msg, null)
        }
    }
}
