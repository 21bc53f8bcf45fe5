/*
 * Request body reporting the device and install at activation: hardware brand and model, ROM name
 * and version, locale, device type, device identifiers, channel, app version and package name.
 * Gson writes each field under its snake_case key.
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class UserActiveReq(
    @SerializedName("brand") val brand: String,
    @SerializedName("model") val model: String,
    @SerializedName("rom_name") val romName: String,
    @SerializedName("rom_version") val romVersion: Int,
    @SerializedName("language") val language: String,
    @SerializedName("country") val country: String,
    @SerializedName("device_type") val deviceType: String,
    @SerializedName("imei") val imei: String,
    @SerializedName("oaid") val oaid: String,
    @SerializedName("channel_id") val channelId: Int,
    @SerializedName("app_version") val appVersion: Int,
    @SerializedName("package_name") val packageName: String
) : BaseReq()
