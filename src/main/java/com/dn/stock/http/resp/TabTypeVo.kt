/*
 * Groups two lists of ProductTypeVo entries, one per JSON key, as parsed by Gson.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class TabTypeVo(
    @SerializedName("basicImageList") val basicImageList: List<ProductTypeVo>,
    @SerializedName("faceFusionList") val faceFusionList: List<ProductTypeVo>,
)
