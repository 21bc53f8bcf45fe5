package com.dn.stock.http.resp

import e.s.d.a.c

/**
 * Both fields are non-null, so each must always be supplied.
 */
data class UploadUrl(
    @c("SignedUrl")
    val signedUrl: String,
    @c("SignedHeader")
    val signedHeader: SignedHeader
)
