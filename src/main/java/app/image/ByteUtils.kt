/*
 * Byte helpers for the image code: readInt builds an integer from a slice of bytes, and
 * readAllBytes reads a whole stream into one array. ImageCompressor uses them to detect JPEG
 * headers and to parse EXIF data.
 */
package app.image

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

object ByteUtils {

    val EMPTY_BYTES = byteArrayOf()

    /** The first three bytes of every JPEG file. */
    val JPEG_HEADER = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte())

    /**
     * Each byte is shifted in as the new low 8 bits. With bytes {0x12, 0x34} and length 2, the
     * result is 0x1234, or 0x3412 when reverse walks the slice from its end. Lengths over 4 push
     * the high bytes out, and no bounds check is made.
     */
    fun readInt(bytes: ByteArray, offset: Int, length: Int, reverse: Boolean): Int {
        var offset = offset
        var result = 0
        val step = if (reverse) -1 else 1
        var i = length
        if (reverse) {
            offset += length - 1
        }
        while (0 < i--) {
            result = result shl 8 or (bytes[offset].toInt() and 0xff)
            offset += step
        }
        return result
    }

    /**
     * A null stream or any read failure yields an empty array. The input stream is left open for
     * the caller to close.
     */
    fun readAllBytes(inputStream: InputStream?): ByteArray =
        if (inputStream == null) byteArrayOf() else
            ByteArrayOutputStream().let { output ->
                val bufferSize = 1024 * 4
                ByteArray(bufferSize).let { buffer ->
                    try {
                        var n: Int
                        while (-1 != inputStream.read(buffer, 0, bufferSize).also { count -> n = count }) {
                            output.write(buffer, 0, n)
                        }
                    } catch (e: Exception) {
                        return byteArrayOf()
                    } finally {
                        try {
                            output.close()
                        } catch (_: IOException) {
                            // ignore
                        }
                    }
                }
                output.toByteArray()
            }

}
