package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * WeChat pay parameters of an order (null for other pay ways).
 */
data class OpenSdk(
    @SerializedName("partnerId") val partnerId: String?,
    @SerializedName("prepayId") val prepayId: String?,
    @SerializedName("packageValue") val packageValue: String?,
    @SerializedName("nonceStr") val nonceStr: String?,
    @SerializedName("timeStamp") val timeStamp: String?,
    @SerializedName("sign") val sign: String?,
)
