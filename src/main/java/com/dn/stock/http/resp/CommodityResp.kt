package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * 商品
 */
data class CommodityResp(
    /**
     * 标签
     */
    @SerializedName("tag")
    val tag: String,
    @SerializedName("content")
    val content: String,
    /**
     * 描述文本
     */
    @SerializedName("desc")
    val desc: String,
    /**
     * 价格
     */
    @SerializedName("price")
    val price: Float,
    /**
     * 原价
     */
    @SerializedName("originPrice")
    val originPrice: Float,
    /**
     * 支付商品id
     */
    @SerializedName("payGoodId")
    val payGoodId: Long,
    /**
     * 续费周期
     */
    @SerializedName("cycle")
    val cycle: Int
)
