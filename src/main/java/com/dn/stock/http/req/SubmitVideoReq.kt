/*
 * Request body that Gson serializes with the image URL and good ID under these exact keys.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class SubmitVideoReq(
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("goodId") val goodId: String
) : BaseReq()
