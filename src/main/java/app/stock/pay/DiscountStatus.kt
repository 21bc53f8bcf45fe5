package app.stock.pay

/**
 * The pay way of an order: Alipay or WeChat. [value] is the server's name for it, as read in the pay
 * group's `pay_types` and sent back in the create-order request.
 */
sealed class DiscountStatus(val value: String) {
    object AlipayType : DiscountStatus("Alipay")
    object WechatType : DiscountStatus("wechat")
}
