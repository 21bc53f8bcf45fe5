/*
 * Shows a membership sales panel: a three-column grid of commodity entries, Alipay and WeChat pay
 * toggles, an agreement checkbox with two clickable agreement titles, a pulsing pay button and a
 * reward-video button. The host calls bindEntities, which selects the first entry, fills the
 * description and button text, starts the pulse and shows only the pay ways that entry allows. The
 * chosen pay way is stored on the adapter's selected entity by selectPayWay, so the confirm click
 * reports whatever was picked last. Clicks reach the host through actionListener, and the animator
 * is cancelled on detach and restarted on attach.
 */
package com.dn.picture.ui.vip.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.camera.littlesweets.R
import com.dn.picture.databinding.ViewVipSubscribeBinding
import com.calrinex.ui.widget.recycleview.GridItemDecoration

import app.purchase.model.CommodityEntity
import app.tracking.page.SalePageTracker
import app.home.state.ExploreState
import app.route.MainIntentUtils
import app.vip.callback.discount.AutoRenewAgreementSpan
import app.vip.callback.discount.CreateSubscribeAdapterFactory
import app.vip.callback.discount.MembershipAgreementSpan
import app.stock.pay.DiscountStatus
import stat.sdk.path.PathUtils
import app.ui.ext.appContext
import app.ui.ext.dp2px
import lib.modular.base.core.ModularBase
import app.main.storage.AppConfig
import app.base.ui.toast.ToastUtil
import lib.modular.ui.ext.click as clickWithTrigger

@SuppressLint("CheckResult")
class VipSubscribeView(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(context, attrs, defaultFlag) {

    /**
     * The layout is inflated and attached to this view, and the binding is public so the host can
     * reach its child views.
     */
    val binding =
        DataBindingUtil.inflate<ViewVipSubscribeBinding>(
            LayoutInflater.from(context),
            R.layout.view_vip_subscribe,
            this,
            true
        )

    /**
     * Built on first use by the factory, which is given this view; init touches it first when it
     * is set on the list.
     */
    private val adapter by lazy(CreateSubscribeAdapterFactory(this))

    /**
     * Set only by bindEntities, and its being non-null is what lets onDetachedFromWindow report a
     * close event.
     */
    private var entities: List<CommodityEntity>? = null

    /**
     * Kept so a rebind or detach can cancel the pulse and an attach can restart it.
     */
    private var payAnimator: AnimatorSet? = null

    init {
        binding.llRoot.clickWithTrigger {
            //防止点击穿透
        }

        // Three columns, scrolling vertically.
        binding.commodityList.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        binding.commodityList.adapter = adapter
        // The 12dp item spacing is converted to pixels.
        binding.commodityList.addItemDecoration(GridItemDecoration(dp2px(appContext(), 12), false))

        binding.aliPay.clickWithTrigger {
            selectPayWay(DiscountStatus.AlipayType)
        }

        binding.ivAgree.clickWithTrigger {
            toggleAgree()
        }

        binding.txAgreement.clickWithTrigger {
            toggleAgree()
        }

        binding.wxPay.clickWithTrigger {
            selectPayWay(DiscountStatus.WechatType)
        }

        // Does nothing when the adapter has no selected item; otherwise onConfirmClick runs before
        // onPayClick, and the agreement flag is passed to the listener rather than checked here.
        binding.confirmButton.clickWithTrigger {
            adapter.selectedItem?.let {
                actionListener?.onConfirmClick(it)
                actionListener?.onPayClick(it, it.payTypeSel, agreeChecked)
            }
        }

        binding.rewardVideoButton.clickWithTrigger {
            // The daily limit is 1, so once today's count is 1 or more the toast shows and
            // MainIntentUtils is never called.
            val it = ExploreState.todayAdTimes
            if (it >= 1) {
                ToastUtil.show("今日内购制作次数已用完")
                return@clickWithTrigger
            }


            MainIntentUtils.intentToVip(context)
        }



        // The initial style is Unlocked, so the subscribe background shows and the lock group is
        // hidden until setStyle(Locked) is called.
        showPrivacy()
        setStyle(SubscribeStyle.Unlocked)
    }

    /**显示隐私政策*/
    private fun showPrivacy() {
        // Both titles occur in this text, so the index lookups below find them.
        val text1 = "开通前确认《付费会员服务协议》和《自动续费服务协议》"
        val membershipBillingAgreement = "《付费会员服务协议》"
        val autoRenewalServiceAgreement = "《自动续费服务协议》"
        val mpStartIndex = text1.indexOf(membershipBillingAgreement)
        val arsStartIndex = text1.indexOf(autoRenewalServiceAgreement)
        val clickSpan = SpannableString(text1)
        var tvTestRed = Color.parseColor("#CCFF7EA3")
        val clickableSpans = arrayOf(membershipBillingAgreement, autoRenewalServiceAgreement)

        // 为协议文字着色，遇到找不到的文字即停止
        if (tvTestRed != 0) {
            for (clickableText in clickableSpans) {
                val index = text1.indexOf(clickableText)
                if (index < 0) {
                    break
                }
                clickSpan.setSpan(
                    ForegroundColorSpan(tvTestRed),
                    index,
                    index + clickableText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // 创建可点击的 ClickableSpan
        val membershipBillingAgreementClickableSpan =
            MembershipAgreementSpan(this, tvTestRed)
        val autoRenewalServiceAgreementClickableSpan =
            AutoRenewAgreementSpan(this, tvTestRed)

        // 将可点击的 ClickableSpan 应用于 "《付费会员服务协议》"
        clickSpan.setSpan(
            membershipBillingAgreementClickableSpan,
            mpStartIndex,
            mpStartIndex + membershipBillingAgreement.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 将可点击的 ClickableSpan 应用于 "《自动续费服务协议》"
        clickSpan.setSpan(
            autoRenewalServiceAgreementClickableSpan,
            arsStartIndex,
            arsStartIndex + autoRenewalServiceAgreement.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 设置 TextView 的内容和点击事件
        binding.txAgreement.movementMethod = LinkMovementMethod.getInstance()
        // The movement method is needed for the two ClickableSpans to receive taps.
        binding.txAgreement.text = clickSpan
        // 确保点击事件生效，防止背景色干扰
        binding.txAgreement.highlightColor = Color.TRANSPARENT
    }

    /**
     * The public property and setOnActionListener assign the same field.
     */
    var actionListener: ActionListener? = null

    fun setOnActionListener(listener: ActionListener) {
        this.actionListener = listener
    }

    /**是否勾选了会员协议*/
    internal var agreeChecked: Boolean = true

    /**
     * Tracks a show event on every call and resets the selection to the first entry, so any
     * earlier selection is lost.
     */
    fun bindEntities(entities: List<CommodityEntity>, lockedAdFree: Boolean) {
        SalePageTracker.trackShow("sale_page", SalePageTracker.buildCommonParams())
        this.entities = entities
        adapter.setList(entities)
        // Throws on an empty list, so callers must pass at least one entry.
        val defaultEntity = entities.first()


        adapter.selectedPosition = 0
        adapter.notifyDataSetChanged()
        ///设置选中会员配置，  选中会员描述   按钮文案  选中的支付方式
        binding.description.text = defaultEntity.desc
        binding.confirmButton.text = defaultEntity.btnTxt
        /**x 轴放大 */
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.flPay, "scaleX", 1.0f, 1.06f)
        /**y 轴放大*/
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.flPay, "scaleY", 1.0f, 1.06f)

        // 创建一个AnimatorSet来同时播放两个动画
        payAnimator?.cancel()
        // A new set is built on each bind after the previous pulse is cancelled, so pulses never
        // stack.
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        animatorSet.interpolator = LinearInterpolator()
        // 设置动画的持续时间（600毫秒）
        animatorSet.duration = 600

        // 设置重复模式和次数，以产生连续的缩放效果
        val repeatCount = -1 // 无限循环
        // Each child repeats forever in reverse because an AnimatorSet cannot repeat by itself:
        // the scale goes 1.0 to 1.06 over 600ms and then back.
        scaleXAnimator.repeatMode = android.animation.ValueAnimator.REVERSE
        scaleYAnimator.repeatMode = android.animation.ValueAnimator.REVERSE
        scaleXAnimator.repeatCount = repeatCount
        scaleYAnimator.repeatCount = repeatCount

        // 启动动画
        payAnimator = animatorSet
        animatorSet.start()

        // Updates the check icons for the first entry's stored pay way and writes it back onto the
        // selected item.
        selectPayWay(defaultEntity.payTypeSel)



        /// 更新看广告制作是否显示
        val keyRewardValue = AppConfig.globalPreferences.getInt("KeyRewardVideoCount", 0)
        // This only ever shows the reward row and never hides it, so once shown it stays visible
        // on later binds.
        if (keyRewardValue < 31 && lockedAdFree) {
            binding.flRewardVideo.isVisible = true
        }

        // If the entry has no payTypes, the pay-way rows and the reward-button label keep their
        // previous state.
        adapter.selectedItem?.apply {
            this.payTypes?.let { payWays ->
                //是否同时展示多个支付方式
                val moreThanOnePayWay = payWays.size > 1
                //显示或者隐藏对应的支付方式
                binding.diver.isVisible = moreThanOnePayWay
                binding.aliPay.isVisible = payWays.contains(DiscountStatus.AlipayType)
                binding.wxPay.isVisible = payWays.contains(DiscountStatus.WechatType)

                //观看广告次数
                val adCount = ExploreState.todayAdTimes
                //观看广告完整次数
                val adMaxCount = 1
                // The count is capped at the maximum: 0 ads gives "0/1", and 3 ads give "1/1".
                val valueCount = if (adCount>=adMaxCount) adMaxCount.toString() else adCount.toString()
                //看广告次数更新
                binding.rewardVideoButton.text = "看视频免费制作($valueCount/${adMaxCount})"

            }
        }
    }


    /**
     * A null value, or a value other than the two handled types, leaves the icons and the selected
     * item's payTypeSel unchanged.
     */
    fun selectPayWay(payWay: DiscountStatus?) {
        if (payWay == DiscountStatus.AlipayType) {
            binding.ivAliPaySelect.setImageResource(R.drawable.ic_pay_way_sel)
            binding.ivWxPaySelect.setImageResource(R.drawable.ic_pay_way_nor)
        } else if (payWay == DiscountStatus.WechatType) {
            binding.ivWxPaySelect.setImageResource(R.drawable.ic_pay_way_sel)
            binding.ivAliPaySelect.setImageResource(R.drawable.ic_pay_way_nor)
        }
        payWay?.let { adapter.selectedItem?.payTypeSel = it }
    }

    /**
     * Throws when the adapter has no selection, for example before bindEntities.
     */
    fun getEntity() = adapter.selectedItem ?: throw IllegalStateException("no data")

    /**
     * Returns the first entry in the list whatever is selected, and throws when the list is empty.
     */
    fun getDefaultEntity() = adapter.data.firstOrNull() as CommodityEntity? ?: throw IllegalStateException("no data")


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancelling on detach leaves the set not started, so reattaching restarts the pulse.
        payAnimator?.let { if (!it.isStarted) it.start() }
    }

    /**
     * The pulse stops before super runs, and a close event is tracked only if entities were bound.
     */
    override fun onDetachedFromWindow() {
        payAnimator?.cancel()
        if (entities != null) {
            SalePageTracker.trackClick("sale_page", SalePageTracker.buildCommonParams().apply {
                PathUtils.addEvent(this, "close")
            })
        }
        super.onDetachedFromWindow()
    }

    /**
     * Set to true by setStyle(Locked) and cleared only by vipHasShown; setStyle(Unlocked) does not
     * reset it.
     */
    var locked = false

    fun setStyle(style: SubscribeStyle) {
        if (style == SubscribeStyle.Locked) {
            binding.lockGroup.isVisible = true
            binding.subscribeBg.isVisible = false
            locked = true
        } else if (style == SubscribeStyle.Unlocked) {
            binding.lockGroup.isVisible = false
            binding.subscribeBg.isVisible = true
        }
    }


    /***
     * 切换协议选中状态
     */

    internal fun toggleAgree() {
        // The icon is picked from the value before it flips: when checked, the unselected icon
        // shows and then the flag becomes false. The icon shown at first comes from the layout.
        binding.ivAgree.background =
            ResourcesCompat.getDrawable(
                ModularBase.app.resources,
                if (agreeChecked) R.drawable.ic_pay_way_nor else R.drawable.ic_pay_way_sel,
                null
            )
        agreeChecked = !agreeChecked
    }

    /** The locked result has been shown (a reward video was watched), so this view no longer locks it. */
    fun vipHasShown() {
        // Only the flag is cleared, and the lock group keeps the visibility setStyle left it with.
        locked = false
    }

    fun setBg(@DrawableRes res: Int) {
        binding.background1.setBackgroundResource(res)
    }

    /**
     * Both callbacks fire from the confirm button, onConfirmClick first.
     */
    interface ActionListener {
        fun onPayClick(entity: CommodityEntity, payWay: DiscountStatus, checkedAgreement: Boolean)

        fun onConfirmClick(entity: CommodityEntity)
    }

    /**
     * setStyle handles both styles, each in its own branch.
     */
    sealed class SubscribeStyle {
        object Locked : SubscribeStyle()
        object Unlocked : SubscribeStyle()
    }

    companion object {
        /**
         * Passed to FrameLayout as the default style attribute, so no theme attribute supplies
         * defaults.
         */
        const val defaultFlag = 0
    }
}
