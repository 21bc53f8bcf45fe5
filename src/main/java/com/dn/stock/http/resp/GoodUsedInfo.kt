/*
 * Gson maps the snake_case quota keys to the total count, the remaining count and a free flag.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class GoodUsedInfo(
    @SerializedName("total_number")
    val totalNum: Int,//总额度
    @SerializedName("left_number")
    val leftNum: Int,//剩余额度
    @SerializedName("is_free")
    val isFree: Boolean
)
