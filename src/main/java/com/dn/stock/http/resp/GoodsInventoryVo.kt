package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * 商品可用数
 */
data class GoodsInventoryVo(

    @SerializedName("goodId")
    val goodId: Long,

    @SerializedName("usableNum")
    var usableNum: Long
)
