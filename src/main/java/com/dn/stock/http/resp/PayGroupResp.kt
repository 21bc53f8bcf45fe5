/*
 * Describes a pay group as Gson reads it from JSON: group metadata plus the PayGoodsEntity items
 * it offers.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * popupGoods reads the JSON key pay_goods_configs and is nullable, so a response without that key
 * leaves it null. tips is the only mutable property.
 */
data class PayGroupResp (
    @SerializedName("id") val id: Int,
    @SerializedName("group_key") val group_key: String,
    @SerializedName("version") val version: Int,
    @SerializedName("app_id") val app_id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("ad_account") val ad_account: String,
    @SerializedName("tips") var tips: String,
    @SerializedName("status") val status: Int,
    @SerializedName("create_time") val create_time: String,
    @SerializedName("update_time") val update_time: String,
    @SerializedName("starts_number") val starts_number: String,
    @SerializedName("position") val position: String,

    @SerializedName("pay_goods_configs") val popupGoods:List<PayGoodsEntity>?
)
