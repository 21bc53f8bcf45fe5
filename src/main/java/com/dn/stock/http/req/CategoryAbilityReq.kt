/*
 * Request holding one ability string, sent through BaseReq.ofRequestBody.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class CategoryAbilityReq(
    @SerializedName("ability")
    val ability: String
) : BaseReq()
