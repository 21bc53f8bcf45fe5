/*
 * Describes one purchasable pay goods item as Gson reads it from JSON, with each Kotlin property
 * bound to its snake_case key through @SerializedName.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * Prices come in mixed types: originPrice is a String, salePrice a Double and firstPrice a Float.
 * tips is the only mutable property, and payTypes holds a list of strings.
 */
data class PayGoodsEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("app_id") val app_id: Int,
    @SerializedName("pay_goods_id") val payGoodsID: Long,
    @SerializedName("tips") var tips: String,
    @SerializedName("button") val button: String,
    @SerializedName("origin_price") val originPrice: String,
    @SerializedName("sale_price") val salePrice: Double,
    @SerializedName("selling_point") val sellingPoint: String,
    @SerializedName("title") val title: String,
    @SerializedName("debit_method") val debitMethod: String,
    @SerializedName("expiration_type") val expirationType: String,
    @SerializedName("first_price") val firstPrice: Float,
    @SerializedName("pay_types") val payTypes: List<String>,
    @SerializedName("feature") val feature: String = "",
    @SerializedName("show_price") val showPrice: String? = "",
    @SerializedName("pay_goods_name") val payGoodsName: String? = "",
)
