package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

/**
 * Asks for a signed upload of the file at key; md5 carries the file size.
 */
data class PreSignUrlReq(
    @SerializedName("key") val key: String,
    @SerializedName("md5") val md5: Int
) : BaseReq()
