package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

/**
 * Filters the works list by work type (CategoryTypeEnum.typeStr).
 */
data class WorksReq(
    @SerializedName("work_type") val workType: String
) : BaseReq()
