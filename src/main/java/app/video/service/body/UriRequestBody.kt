/*
 * Lets OkHttp upload a uri's content: it reports the given media type and the resolved size, and
 * copies the content resolver's stream into the sink.
 */
package app.video.service.body

import android.net.Uri
import app.util.CoroutineUtils
import app.video.common.file.UriSizeResolver
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * Streams the content behind a uri as a request body.
 */
class UriRequestBody(private val type: MediaType?, private val uri: Uri) : RequestBody() {
    override fun contentType(): MediaType? = type

    /**
     * An unknown size of 0 becomes -1, which OkHttp takes as an unknown length.
     */
    override fun contentLength(): Long = UriSizeResolver.getSize(uri).takeIf { it > 0 } ?: -1L

    override fun writeTo(sink: BufferedSink) {
        val input = CoroutineUtils.appContext().contentResolver.openInputStream(uri)
            ?: throw java.io.FileNotFoundException(uri.toString())
        input.source().use { sink.writeAll(it) }
    }
}
