/*
 * Gson maps one goods record from snake_case keys: id, name, cover and icon URLs, a display URL,
 * an integer tab code and a free flag, with tags arriving as one string.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class GoodsAscribeResp(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("cover_url")
    val coverUrl: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("tags")
    val tags: String,
    @SerializedName("tab_code")
    val tabCode: Int,
    @SerializedName("free")
    val free: Boolean,
    @SerializedName("display_url")
    val displayUrl: String
)
