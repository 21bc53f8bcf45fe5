/*
 * Holds a presign result read from JSON: file path, media URL and an UploadUrl object.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class PreSignUrlResp(
    @SerializedName("file_path") val filePath: String,
    @SerializedName("media_url") val mediaUrl: String,
    @SerializedName("upload_url") val uploadUrl: UploadUrl,
)
