package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * 分页
 */
data class PageResp<T>(
    @SerializedName("total")val total: Long,
    @SerializedName("size")val size: Long,
    @SerializedName("current")val current: Long,
    @SerializedName("pages")val pageTotal: Long,
    @SerializedName("records")val records: List<T>,
)
