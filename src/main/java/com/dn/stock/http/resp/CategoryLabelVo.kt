/*
 * Gson model of one goods in a paged list.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * One goods of a paged list.
 */
data class CategoryLabelVo(
    @SerializedName("goodId") val goodId: String,
    @SerializedName("goodName") val goodName: String,
    @SerializedName("goodCover") val goodCover: String,
    @SerializedName("goodIcon") val goodIcon: String,
    @SerializedName("goodLabel") val goodLabel: String,
    @SerializedName("displayUrl") val displayUrl: String,
) {
    /**
     * free and isFather are declared outside the constructor, so they are left out of equals,
     * hashCode, copy and toString.
     */
    @SerializedName("free")
    var free: Boolean = false

    @SerializedName("isFather")
    var isFather: Boolean = false
}
