/*
 * Gson model of a titled group of goods tiles, where dataList may be null.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class GroupGoodsVo(
    @SerializedName("title") val title: String,
    @SerializedName("dataList") val dataList: List<GoodsVo>?,
)
