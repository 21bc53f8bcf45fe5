/*
 * Gson-mapped pair of integers read from the JSON keys start and number.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class StartNumber(
    @SerializedName("start")
    val start: Int,
    @SerializedName("number")
    val number: Int,
)
