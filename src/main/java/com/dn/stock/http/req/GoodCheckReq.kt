package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

/**
 * Request holding one integer goods id, sent through BaseReq.ofRequestBody.
 */
data class GoodCheckReq(
    @SerializedName("app_goods_id")
    val app_goods_id: Int
) : BaseReq()
