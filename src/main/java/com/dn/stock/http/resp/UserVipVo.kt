/*
 * Gson maps a paid good's id and name, its start and end times, and the list of goods usable under
 * it.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName as c

data class UserVipVo(
    @c("payGoodId")
    val payGoodId: Long,
    @c("payGoodName")
    val payGoodName: String,
    @c("startTime")
    val startTime: Long,
    @c("endTime")
    val endTime: Long,
    @c("usableGoods")
    val usableGoods: List<GoodsInventoryVo>
)
