/*
 * Handles the pay button: it blocks payment until the agreement box is checked, then logs the
 * chosen product and pay type and passes the order to the view's action listener.
 */
package app.vip.callback.discount

import android.view.View
import com.dn.picture.ui.vip.widget.VipSubscribeView
import app.tracking.page.SalePageTracker
import app.stock.pay.DiscountStatus
import app.base.ui.toast.ToastUtil

class ConfirmPayAction(private val view: VipSubscribeView) : (View) -> Unit {
    override fun invoke(it: View) {
        // The toast shows only when unchecked; the second check stops the flow in that case.
        if (!this.view.agreeChecked) {
            ToastUtil.show("请先勾选《付费会员服务协议》和《自动续费服务协议》")
        }
        if (this.view.agreeChecked) {
            val m = this.view.getEntity()
            SalePageTracker.tracktoSalePage(
                m.payGoodId.toString(), when (m.payTypeSel) {
                    DiscountStatus.AlipayType -> "alipay"
                    DiscountStatus.WechatType -> "wechat"
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            this.view.actionListener?.onPayClick(m, m.payTypeSel, this.view.locked)
        }
    }
}
