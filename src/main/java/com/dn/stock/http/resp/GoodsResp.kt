/*
 * Gson model of one app goods: its id, name and icon URL.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class GoodsResp(
    @SerializedName("appGoodsId") val appGoodsId: Long,
    @SerializedName("name") val name: String,
    @SerializedName("iconUrl") val iconUrl: String,
)
