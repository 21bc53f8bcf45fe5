/*
 * Opens a pay-way picker dialog for the first-week discount view. The dialog gets the view's
 * current pay method and the entity's list of pay types. It is shown through the context's
 * fragment manager. Its result stream goes to a consumer bound to the same view.
 */
package app.vip.callback.discount

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.stock.pay.DiscountStatus
import com.dn.picture.ui.vip.dialog.PayWaySelDialog
import com.dn.picture.ui.vip.widget.FirstWeekDiscountView

class ShowPayWayDialogAction(private val view: FirstWeekDiscountView, private val context: Context) : (View) -> Unit {
    override fun invoke(it: View) {
        val payWaySel: DiscountStatus = this.view.payMethod
        val payWays: List<DiscountStatus> = this.view.getEntity().payTypes
        PayWaySelDialog(payWaySel, payWays).let {
            // An activity uses its support manager and a fragment uses its child manager; any
            // other context throws, so the dialog needs one of these two hosts.
            val fm = when (val host: Any = context) {
                is FragmentActivity -> host.supportFragmentManager
                is Fragment -> host.childFragmentManager
                else -> {
                    throw IllegalArgumentException("context must is FragmentActivity or Fragment")
                }
            }
            it.showAndObserve(fm, "PayWaySelDialog").subscribe(FirstWeekDiscountConsumer(this.view))
        }
    }
}
