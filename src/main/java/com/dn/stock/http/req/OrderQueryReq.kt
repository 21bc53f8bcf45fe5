/*
 * Request body that asks the server about one order by its id.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class OrderQueryReq(
    @SerializedName("order_id") val orderId: String
) : BaseReq()
