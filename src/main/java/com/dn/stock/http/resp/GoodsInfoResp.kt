/*
 * Gson maps a goods item's id, name, cover_url and display_url, the same keys GoodsAscribeResp
 * also reads.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class GoodsInfoResp(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("cover_url")
    val coverUrl: String,
    @SerializedName("display_url")
    val displayUrl: String
)
