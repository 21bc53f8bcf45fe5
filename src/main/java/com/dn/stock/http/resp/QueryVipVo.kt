/*
 * Gson fills this record by mapping each JSON key onto the same-named field.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * All fields are var, so callers can change a parsed record in place.
 */
data class QueryVipVo(
    @SerializedName("appId") var appId: Int,
    @SerializedName("uid") var uid: Long,
    @SerializedName("startTime") var startTime: Long,
    @SerializedName("endTime") var endTime: Long,
    @SerializedName("payGoodId") var payGoodId: Long,
    @SerializedName("payGoodName") var payGoodName: String,
    @SerializedName("origin") var origin: Int,
    @SerializedName("cycle") var cycle: Int,
    @SerializedName("orderId") var orderId: Long,
)
