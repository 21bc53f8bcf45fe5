/*
 * Handles the first-week discount pay button by logging the product id with its pay type label and
 * then passing the entity and its pay type to the view's listener.
 */
package app.vip.callback.discount

import android.view.View
import app.stock.pay.DiscountStatus
import app.tracking.page.SalePageTracker
import com.dn.picture.ui.vip.widget.FirstWeekDiscountView

class FirstWeekPayAction(private val view: FirstWeekDiscountView) : (View) -> Unit {
    override fun invoke(it: View) {
        val m = this.view.getEntity()
        SalePageTracker.tracktoSalePage(
            m.payGoodId.toString(), when (m.payTypeSel) {
                // Pay types other than Alipay or WeChat throw, so the listener is not reached.
                DiscountStatus.AlipayType -> "alipay"
                DiscountStatus.WechatType -> "wechat"
                else -> throw NoWhenBranchMatchedException()
            }
        )
        this.view.actionListener?.onAction(m, m.payTypeSel)
    }
}
