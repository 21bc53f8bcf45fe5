package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * tradeStatus 2 means paid.
 */
data class QueryOrderVo(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("payGoodsId") val payGoodsId: Long,
    @SerializedName("amount") val amount: String,
    @SerializedName("tradeStatus") val tradeStatus: Int?,
)
