/*
 * Request holding one collection id, sent through BaseReq.ofRequestBody.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class CategoryIdReq(
    @SerializedName("collection_id")
    val collection_id: String
) : BaseReq()
