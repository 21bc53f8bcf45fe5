package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

/**
 * Records the use of one goods by one work.
 */
data class TransferReportGoodsReq(
    @SerializedName("app_goods_id") val goodsId: String,
    @SerializedName("work_id") val workId: String
) : BaseReq()
