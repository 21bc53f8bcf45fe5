/*
 * Request holding one type string, sent through BaseReq.ofRequestBody.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class CategoryReq(
    @SerializedName("type")
    val type: String
) : BaseReq()
