/*
 * Request holding one label string, sent through BaseReq.ofRequestBody.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class CategoryLabelReq(
    @SerializedName("label")
    val label: String
) : BaseReq()
