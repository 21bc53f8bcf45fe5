/*
 * Click handler that sets the subscribe view's pay type to WeChat.
 */
package app.vip.callback.discount

import android.view.View
import app.stock.pay.DiscountStatus
import com.dn.picture.ui.vip.widget.VipSubscribeView

class SelectWechatAction(private val view: VipSubscribeView) : (View) -> Unit {
    override fun invoke(it: View) {
        this.view.selectPayWay(DiscountStatus.WechatType)
    }
}
