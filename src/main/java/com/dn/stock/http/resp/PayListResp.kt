package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * 支付商品列表
 * @property list List<GoodsRecordVo>
 */
data class PayListResp(
    @SerializedName("list") val list: List<GoodsRecordVo>
)
