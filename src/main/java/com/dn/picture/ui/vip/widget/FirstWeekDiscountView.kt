/*
 * Pay panel for a first-week discount commodity. The pay-way row goes to ShowPayWayDialogAction,
 * the confirm button to FirstWeekPayAction, and the agreement line opens two agreement pages.
 * setData must run before getEntity; it sets the button text, tracks a show event, and syncs
 * payMethod and the pay icon from the commodity. Each detach from the window tracks a close event.
 */
package com.dn.picture.ui.vip.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import lib.modular.ui.ext.click as toastClick
import stat.sdk.path.PathUtils
import app.stat.SalePageIdInfo
import app.tracking.page.SalePageTracker
import app.vip.callback.discount.FirstWeekPayAction
import app.vip.callback.discount.ShowPayWayDialogAction
import app.purchase.model.CommodityEntity
import app.stock.pay.DiscountStatus
import com.camera.littlesweets.R
import com.dn.picture.databinding.VipFirstWeekDiscountBinding

/**
 * 首周优惠视图
 */
@SuppressLint("CheckResult")
class FirstWeekDiscountView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private val binding: VipFirstWeekDiscountBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vip_first_week_discount, this, true)!!
    private var entity: CommodityEntity? = null
    /**
     * The pay way shown; setData takes the goods' own, and a pick from the pay-way sheet becomes the
     * goods' payTypeSel (as a pick does in the VIP centre's list).
     */
    var payMethod: DiscountStatus = entity?.payTypeSel ?: DiscountStatus.AlipayType
        set(value) {
            // Keeps the field and the commodity's payTypeSel equal. Before setData there is no
            // commodity, so only the field changes.
            field = value
            entity?.payTypeSel = value
        }

    init {
        binding.payWay.toastClick(ShowPayWayDialogAction(this@FirstWeekDiscountView, context))
        binding.confirmButton.toastClick(FirstWeekPayAction(this))
        setUpAgreement(context)
    }

    /**
     * 设置协议文字的颜色与点击
     */
    private fun setUpAgreement(context: Context) {
        val color = Color.parseColor("#CCFF7EA3")
        val agreementText = "购买即视为同意" +
                "《付费会员服务协议》和《自动续费服务协议》"
        val vipAgreement = "《付费会员服务协议》"
        val autoRenewAgreement = "《自动续费服务协议》"
        val style = SpannableString(agreementText)
        val colorTarget = arrayOf(vipAgreement, autoRenewAgreement)
        if (color != 0) {
            for (target in colorTarget) {
                // Each phrase is matched at its first occurrence. If a phrase is missing, the loop
                // stops, so any later phrase is left uncoloured too.
                val start = agreementText.indexOf(target)
                if (start < 0) {
                    break
                }
                style.setSpan(ForegroundColorSpan(color), start, start + target.length, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        val paymentSpan = PaymentAgreementSpan(context, color)
        val autoRenewSpan = AutoRenewAgreementSpan(context, color)
        // These indexOf results go unchecked, so both phrases must stay in agreementText. A -1
        // start would be rejected by setSpan.
        val startP = agreementText.indexOf(vipAgreement)
        val startA = agreementText.indexOf(autoRenewAgreement)
        style.setSpan(paymentSpan, startP, startP + vipAgreement.length, Spannable
            .SPAN_INCLUSIVE_EXCLUSIVE)
        style.setSpan(autoRenewSpan, startA, startA + autoRenewAgreement.length, Spannable
            .SPAN_INCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod routes taps to the ClickableSpans. The transparent highlight hides
        // the tint on press.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.text = style
        binding.agreementText.highlightColor = Color.TRANSPARENT
    }

    private fun trackClose() {
        val params = SalePageTracker.buildCommonParams()
        PathUtils.putAction(params, "close")
        SalePageTracker.trackClick("sale_page", params)
    }

    /**
     * Only Alipay and WeChat update the icon and label. Any other status or null leaves the
     * previous ones shown.
     */
    fun updatePayMethod(method: DiscountStatus?) {
        when (method) {
            DiscountStatus.AlipayType -> {
                binding.payIcon.setImageResource(
                    R.drawable.ic_alipay)
                binding.payPlatform.text = "支付宝"
            }
            DiscountStatus.WechatType -> {
                binding.payIcon.setImageResource(
                    R.drawable.ic_wxpay)
                binding.payPlatform.text = "微信"
            }
            else -> {
            }
        }
    }

    /**
     * Detaching counts as a close, so attaching and detaching again tracks another close.
     */
    override fun onDetachedFromWindow() {
        trackClose()
        super.onDetachedFromWindow()
    }

    fun setData(data: CommodityEntity) {
        binding.confirmButton.text = data.btnTxt
        SalePageIdInfo(
            productId = data.payGoodId,
            productIdName = data.name.orEmpty(),
            firstPriceYuan = data.firstPrice,
            unitPriceYuan = data.price,
            debitMethod = data.debitMethod.orEmpty(),
            expirationType = data.expirationType.orEmpty()
        )

        SalePageTracker.trackShow("sale_page", SalePageTracker.buildCommonParams())
        entity = data
        // The setter writes data.payTypeSel back onto the same commodity, so both already agree
        // here.
        payMethod = data.payTypeSel
        updatePayMethod(data.payTypeSel)
    }

    /**
     * Throws IllegalStateException until setData has been called.
     */
    fun getEntity(): CommodityEntity = entity ?: throw IllegalStateException()

    var actionListener: OnActionListener? = null
        private set

    fun setOnActionListener(listener: OnActionListener) {
        actionListener = listener
    }

    interface OnActionListener {
        fun onAction(entity: CommodityEntity, payMethod: DiscountStatus)
    }
}
