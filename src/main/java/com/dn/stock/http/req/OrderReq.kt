package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

/**
 * Order for one pay goods, paid by payType; orderId is the client's own reference.
 */
data class OrderReq(
    @SerializedName("pay_goods_id") val payGoodsId: Long,
    @SerializedName("pay_type") val payType: String,
    @SerializedName("order_id") val orderId: String
) : BaseReq()
