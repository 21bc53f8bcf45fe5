/*
 * Bottom dialog in which the user picks Alipay or WeChat as the payment method. initViews shows
 * only the rows whose method is in payWays and marks the current payWay. Each row logs a sale_page
 * tracking event with its payment_method and then dismisses with that method's code. Cancel
 * dismisses with BUTTON_NEGATIVE.
 */
package com.dn.picture.ui.vip.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.tracking.page.SalePageTracker
import lib.modular.ui.ext.click as setClickListener
import app.stock.pay.DiscountStatus
import app.stock.pay.DiscountStatus.AlipayType
import app.stock.pay.DiscountStatus.WechatType
import com.camera.littlesweets.R
import com.dn.picture.databinding.DialogFragmentPayWaySelectorBinding
import com.calrinex.ui.dialog.ADataBindingDialogFragment

/**
 * 支付方式
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
class PayWaySelDialog(private val payWay: DiscountStatus, private val payWays: List<DiscountStatus>) :
    ADataBindingDialogFragment<DialogFragmentPayWaySelectorBinding>(R.layout.dialog_fragment_pay_way_selector) {

    /**
     * Result codes sent through dismissWithResult are 100 for Alipay and 101 for WeChat. Cancel sends
     * DialogInterface.BUTTON_NEGATIVE. The when has no else branch, so any new DiscountStatus case
     * needs a code here.
     */
    private fun getPayWayCode(payType: DiscountStatus): Int {
        return when (payType) {
            AlipayType -> 100
            WechatType -> 101
        }
    }

    override fun initViews() {
        mBinding.run {
            // A method missing from payWays gets GONE, so its row takes no space in the sheet.
            aliPay.visibility = if (payWays.contains(AlipayType)) View.VISIBLE else View.GONE
            wxPay.visibility = if (payWays.contains(WechatType)) View.VISIBLE else View.GONE

            // Only WechatType reaches the else branch; AlipayType and any other payWay mark Alipay
            // as selected.
            if (payWay == AlipayType || payWay != WechatType) {
                toggleSelection()
            } else {
                aliPaySel.setImageResource(R.drawable.ic_pay_way_nor)
                wxPaySel.setImageResource(R.drawable.ic_pay_way_sel)
            }

            aliPay.setClickListener {
                // Tracking runs before dismissWithResult, so the event is sent on every tap of the
                // row.
                val params = SalePageTracker.commonParams()
                params["payment_method"] = "alipay"
                SalePageTracker.track("sale_page", params)
                dismissWithResult(getPayWayCode(AlipayType))
            }
            wxPay.setClickListener {
                val params = SalePageTracker.commonParams()
                params["payment_method"] = "wechat"
                SalePageTracker.track("sale_page", params)
                dismissWithResult(getPayWayCode(WechatType))
            }

            cancel.setClickListener {
                dismissWithResult(DialogInterface.BUTTON_NEGATIVE)
            }
        }
    }

    /**
     * Marks Alipay and unmarks WeChat. It reads mBinding, so it can only run once the binding
     * exists, as it does during initViews.
     */
    fun toggleSelection() {
        mBinding.run {
            aliPaySel.setImageResource(R.drawable.ic_pay_way_sel)
            wxPaySel.setImageResource(R.drawable.ic_pay_way_nor)
        }
    }

    /**
     * Wrap-content height with BOTTOM gravity places the dialog at the screen bottom, only as tall
     * as its visible rows.
     */
    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int = Gravity.BOTTOM
}
