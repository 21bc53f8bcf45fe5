/*
 * Gson maps the SignedUrl and SignedHeader JSON keys onto this immutable pair.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName as c

data class UploadUrl(
    @c("SignedUrl")
    val signedUrl: String,
    @c("SignedHeader")
    val signedHeader: SignedHeader
)
