package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

/**
 * Applies the effect of one goods to an image (an uploaded key, or a path or URL of the photo).
 */
data class TransferImageReq(
    @SerializedName("app_goods_id") val goodsId: String,
    @SerializedName("image") val image: String
) : BaseReq()
