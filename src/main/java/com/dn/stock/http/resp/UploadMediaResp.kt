/*
 * Gson reads these fields from JSON; accessKeyId and directory come from the keys OSSAccessKeyId
 * and dir, and every other key matches its field name.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class UploadMediaResp(
    @SerializedName("key") val key: String,
    @SerializedName("name") val name: String,
    @SerializedName("OSSAccessKeyId") val accessKeyId: String,
    @SerializedName("policy") val policy: String,
    @SerializedName("signature") val signature: String,
    @SerializedName("dir") val directory: String,
    @SerializedName("host") val host: String,
    @SerializedName("expire") val expire: String,
    @SerializedName("url") val url: String,
)
