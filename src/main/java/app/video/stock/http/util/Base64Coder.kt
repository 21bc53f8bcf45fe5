package app.video.stock.http.util

import java.util.Base64

object Base64Coder {
    /** Base64 of data; urlSafe picks the URL alphabet. */
    fun encode(data: ByteArray, urlSafe: Boolean): ByteArray =
        (if (urlSafe) Base64.getUrlEncoder() else Base64.getEncoder()).encode(data)
}
