package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * One tile of an exportation group; action is "goods", "link" or "page".
 */
data class GoodsVo(
    @SerializedName("appGoodsId") val appGoodsId: Long,
    @SerializedName("appGoodsType") val appGoodsType: String,
    @SerializedName("label") val label: String,
    @SerializedName("cover") val cover: String?,
    @SerializedName("action") val action: String,
    @SerializedName("clickUrl") val clickUrl: String?,
)
