/*
 * Request body naming one app goods by its id.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class GoodsReq(
    @SerializedName("app_goods_id") val app_goods_id: Long
) : BaseReq()
