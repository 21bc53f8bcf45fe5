package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * The server's envelope {"code","message","data"}; a call succeeded when code is 200.
 */
data class BaseResp<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T,
) {
    val isSuccess: Boolean get() = code == 200
}
