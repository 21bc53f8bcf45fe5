package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * One image or video category; goodLabel is the label its goods are paged by.
 */
data class CategoryVo(
    @SerializedName("appGoodsId") val appGoodsId: Long,
    @SerializedName("labelName") val labelName: String,
    @SerializedName("labelDecr") val labelDecr: String,
    @SerializedName("labelIcon") val labelIcon: String,
    @SerializedName("fileTags") val fileTags: String,
    @SerializedName("displayUrl") val displayUrl: String,
    @SerializedName("goodLabel") val goodLabel: String,
    @SerializedName("sort") val sort: Int,
    @SerializedName("status") val status: Int,
)
