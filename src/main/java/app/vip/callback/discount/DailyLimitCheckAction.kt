/*
 * Gates the free confirm action on today's ad count and passes the view's entity to the action
 * listener only when allowed.
 */
package app.vip.callback.discount

import android.view.View
import app.home.state.ExploreState
import com.dn.picture.ui.vip.widget.VipSubscribeView
import app.base.ui.toast.ToastUtil

class DailyLimitCheckAction(private val view: VipSubscribeView) : (View) -> Unit {
    override fun invoke(it: View) {
        // Any count of 1 or more blocks it, so only 0 gets through.
        if (ExploreState.todayAdTimes >= 1) {
            ToastUtil.show("今日次数已用完,体验更多功能请选择套餐支付")
        } else {
            val m = this.view.getEntity()
            this.view.actionListener?.onConfirmClick(m)
        }
    }
}
