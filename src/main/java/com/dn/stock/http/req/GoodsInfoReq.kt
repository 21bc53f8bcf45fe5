package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

/**
 * Request holding one string id, sent through BaseReq.ofRequestBody.
 */
data class GoodsInfoReq(
    @SerializedName("id")
    val id: String
) : BaseReq()
