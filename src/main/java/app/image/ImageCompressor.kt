/*
 * Decodes an image from a Uri at a reduced sample size, rotates it upright using its orientation
 * metadata, and re-encodes it at falling quality until it is small enough. It can then write the
 * result to a file. The Uri is read twice: once as a file descriptor through UriFileOpener for
 * bitmap decoding, and once as raw bytes through the content resolver for JPEG detection and
 * orientation. Orientation comes from a hand-written JPEG/TIFF scan below Android N and from
 * ExifInterface from N on.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import app.image.support.ImageLog
import app.image.support.UriFileOpener
import lib.modular.base.core.ModularBase
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * 压缩图片
 */
object ImageCompressor {

    // 对图片大小进行预处理 对图片旋转角度进行修正
    @Suppress("DEPRECATION")
    fun compressAndSave(uri: Uri?, targetFile: File, save: Boolean, png: Boolean): Uri? {
        // Returns null if uri is null, the bounds can't be read, the descriptor or input stream
        // can't be opened, or save is false. Otherwise it returns a Uri for targetFile.
        val angle: Int
        var bmp: Bitmap?
        uri ?: return null

        // First decode with inJustDecodeBounds=true to check dimensions
        val boundsOptions = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            // This is a bounds-only decode; BitmapFactory leaves outWidth at -1 when the data
            // can't be decoded, which triggers the early return below.
            BitmapFactory.decodeFileDescriptor(UriFileOpener.openFileDescriptor(uri, "")?.fileDescriptor, null, this)
        }

        if (boundsOptions.outWidth == -1) {
            return null
        }
        // This one descriptor serves both the second bounds pass and the real decode at the bitmap
        // step.
        val fileDescriptor = UriFileOpener.openFileDescriptor(uri, "")?.fileDescriptor ?: return null

        val options = BitmapFactory.Options().apply {
            val inSampleSizeOption = this
            var inSampleSize = 4
            inJustDecodeBounds = true
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, this)

            // Calculate inSampleSize
            //没有压缩以前的宽高，所有的压缩比例都要以这个值来做计算
            val height: Int
            val width: Int

            width = outWidth
            height = outHeight

            if (width > 0 && height > 0) {
                ImageLog.logger().verbose("calculateInSampleSize origin, w= $width$height")
                // 对边长进行调整，使它们不为奇数
                val realWidth = if (width % 2 == 1) width + 1 else width
                val realHeight = if (height % 2 == 1) height + 1 else height
                // 用两者中的最大值进行计算
                val maxLen = max(realWidth, realHeight)
                val minLen = min(realWidth, realHeight)
                //图片的长边的最大值，如果大于这个值则用size = val/1280的方法进行缩放
                val regularLongerMax: Double = 1280.0
                // The ratio is short side over long side, so it lies in (0, 1]. For example,
                // 4000x3000 gives 0.75 with maxLen 4000, so the sample size is 2. And 4000x1000
                // gives 0.25, so the result is ceil(4000 / (1280 / 0.25)) = ceil(0.78) = 1.
                val ratio = minLen.toFloat() / maxLen.toFloat()
                inSampleSize = when {
                    // 不同尺寸的图片采用不同的压缩方案
                    ratio <= 1 && ratio > 0.5625 -> when {
                        // For near-square images the size is 1 below 1664 and 2 below 4990. It is
                        // 4 for 4991 to 10239. Any other maxLen uses maxLen / 1280, so 12800 gives
                        // 10.
                        maxLen < 1664 -> 1
                        maxLen < 4990 -> 2
                        maxLen in 4991..10239 -> 4
                        else -> {
                            val roundByte = maxLen / 1280
                            (if (roundByte == 0) 1 else roundByte).toInt()
                        }
                    }
                    // For ratios in (0.5, 0.5625] the size is maxLen / 1280, at least 1. For
                    // example, 3000x1600 has ratio about 0.533, giving 3000 / 1280 = 2.
                    ratio <= 0.5625 && ratio > 0.5f.toDouble() ->
                        if (maxLen / 1280 == 0) {
                            1
                        } else maxLen / 1280
                    else -> ceil((maxLen / (regularLongerMax / ratio))).toInt()
                }
            } else {
                // Unknown dimensions fall back to decoding at full size.
                inSampleSize = 1
            }

            // inSampleSizeOption is this same Options object. Assigning through it is needed
            // because inside apply the name inSampleSize refers to the local var.
            inSampleSizeOption.inSampleSize = inSampleSize

            // Decode bitmap with inSampleSize set
            inJustDecodeBounds = false
        }

        // If decoding fails, bmp is null. Rotation and compression are then skipped through safe
        // calls, byteArray stays empty, and a save writes an empty file.
        bmp = BitmapFactory.decodeFileDescriptor(
            fileDescriptor, null, options
        )

        val inputStream = ModularBase.app.contentResolver.openInputStream(uri)
            ?: return null

        val bytes = ByteUtils.readAllBytes(inputStream)
        // True only when the first three bytes equal JPEG_HEADER; data shorter than three bytes
        // counts as not JPEG.
        val stream = with(inputStream) {
            if (bytes.size < 3) {
                return@with false
            }
            val x = byteArrayOf(bytes[0], bytes[1], bytes[2])
            Arrays.equals(ByteUtils.JPEG_HEADER, x)
        }

        // Non-JPEG sources get -1 and are never rotated. JPEGs get 0, 90, 180 or 270.
        angle = if (stream) {
            readOrientation(bytes.inputStream())
        } else -1

        if (angle != -1) {
            val mat = Matrix()
            mat.postRotate(angle.toFloat())
            // If createBitmap returns null, the unrotated bitmap is kept.
            val ops: Bitmap? = bmp?.let {
                Bitmap.createBitmap(
                    it, 0, 0, it.width, it.height, mat, true
                )
            }
            if (ops != null) {
                bmp = ops
            }
        }
        ImageLog.logger().verbose(
            "inSampleSize=${options.inSampleSize} ; angle=$angle"
        )
        // 开始压缩并保存
        /*
         * 1. inSampleSize，原始大小的 1/inSampleSize
         * (如果长度大于1280，那么长度=长度/(长度/1280)=1280，如果长度小于1280，size=1 长度还是原先的长度），
         * 并且 宽度却 比 输入小 width* scale and height * scale
         * 2. 接下来对 图片的质量进行调整
         */
        // 1. 调整质量
        val byteStream = ByteArrayOutputStream(1024)
        // The first encode is at quality 70. While the output is at least 513 * 256 bytes (integer
        // division by 256), the loop re-encodes at 70, then 60, then 50, and stops after the pass
        // at 50. Bitmap.compress ignores quality for PNG, so PNG passes all come out the same
        // size.
        bmp?.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 70, byteStream)
        var quality = 70
        val minSignQuality = 50
        while (byteStream.toByteArray().size / 256 > 512) {
            // 清掉 byteStream 中的缓存，重做
            byteStream.reset()
            bmp?.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, quality, byteStream)
            if (quality == minSignQuality) {
                break
            } else {
                quality -= 10
            }
        }
        val byteArray = byteStream.toByteArray()

        val newBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

        newBitmap?.recycle()
        // With save false the compressed bytes are discarded after the streams are closed.
        return if (!save) {
            // 必须关闭 否则占用图片句柄
            byteStream.close()
            inputStream.close()
            null
        } else {
            // FileOutputStream with append false replaces any existing content of targetFile.
            FileOutputStream(targetFile, false).use {
                it.write(byteArray)
                it.flush()
                return@use
            }

            // 必须关闭 否则占用图片句柄
            byteStream.close()
            inputStream.close()
            // Below Android N a file Uri is returned. From N on it is a content Uri from a
            // FileProvider with authority packageName + ".provider", which must be declared or
            // getUriForFile throws.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) Uri.fromFile(targetFile)
            else FileProvider.getUriForFile(ModularBase.app, ModularBase.app.packageName + ".provider", targetFile)
        }
    }

    private fun readOrientation(stream: InputStream): Int {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            readTiffOrientation(stream)
        } else {
            readExifOrientation(stream)
        }
    }

    /**
     * Walks the JPEG segments to the APP1 EXIF block, then reads the TIFF byte order. It follows
     * the first IFD offset and scans its entries for the orientation tag. Any malformed or missing
     * data returns 0.
     */
    private fun readTiffOrientation(stream: InputStream): Int {
        var angle: Int

        val data = ByteUtils.readAllBytes(stream)

        var offset = 0
        var length = 0
        // Each segment must start with a 0xFF byte. Scanning stops at the first byte that isn't
        // 0xFF or when fewer than four bytes remain.
        while (offset + 3 < data.size && data[offset++].toInt() and 0xFF == 0xFF) {
            var marker = data[offset].toInt() and 0xFF

            // Check if the marker is a padding.
            if (marker == 0xFF) {
                continue
            }
            offset++

            // Check if the marker is SOI or TEM.
            if (marker == 0xD8 || marker == 0x01) {
                continue
            }
            // Check if the marker is EOI or SOS.
            if (marker == 0xD9 || marker == 0xDA) {
                break
            }

            // Get the length and check if it is reasonable.
            length = ByteUtils.readInt(data, offset, 2, false)
            if (length < 2 || offset + length > data.size) {
                ImageLog.logger().nativeLogger.warn("", "Invalid length", null)
                return 0
            }

            // Break if the marker is EXIF in APP1.
            if (marker == 0xE1 && length >= 8 &&
                ByteUtils.readInt(data, offset + 2, 4, false) == 0x45786966 &&
                ByteUtils.readInt(data, offset + 6, 2, false) == 0
            ) {
                // Skipping 8 bytes passes the 2-byte length and 6-byte identifier, leaving offset
                // at the TIFF header and length as the remaining TIFF bytes.
                offset += 8
                length -= 8
                break
            }

            // Skip other markers.
            offset += length
            // length is reset after every skipped segment. Leaving the loop without an EXIF block
            // therefore keeps it at 0, and the TIFF parse is skipped.
            length = 0
        }

        if (length > 8) {
            // Identify the byte order.
            var tag = ByteUtils.readInt(data, offset, 4, false)
            if (tag != 0x49492A00 && tag != 0x4D4D002A) {
                ImageLog.logger().nativeLogger.warn("", "Invalid byte order", null)
                return 0
            }
            val littleEndian = tag == 0x49492A00

            // Get the offset and check if it is reasonable.
            var count = ByteUtils.readInt(data, offset + 4, 4, littleEndian) + 2
            if (count < 10 || count > length) {
                ImageLog.logger().nativeLogger.warn("", "Invalid offset", null)
                return 0
            }
            offset += count
            length -= count

            // Get the count and go through all the elements.
            count = ByteUtils.readInt(data, offset - 2, 2, littleEndian)
            // Each IFD entry is 12 bytes: tag, type, count and value. The orientation short sits
            // at the start of the value, 8 bytes in.
            while (count-- > 0 && length >= 12) {
                // Get the tag and check if it is orientation.
                tag = ByteUtils.readInt(data, offset, 2, littleEndian)
                if (tag == 0x0112) {
                    val orientation = ByteUtils.readInt(data, offset + 8, 2, littleEndian)
                    // EXIF values 1, 3, 6 and 8 map to 0, 180, 90 and 270 degrees. Mirrored and
                    // unknown values give 0.
                    when (orientation) {
                        1 -> { angle = 0; return angle }
                        3 -> { angle = 180; return angle }
                        6 -> { angle = 90; return angle }
                        8 -> { angle = 270; return angle }
                    }
                    ImageLog.logger().nativeLogger.warn("", "Unsupported orientation", null)
                    return 0
                }
                offset += 12
                length -= 12
            }
        }

        ImageLog.logger().nativeLogger.warn("", "Orientation not found", null)
        return 0
    }
    private fun readExifOrientation(stream: InputStream): Int {
        val exifInterface = ExifInterface(stream)
        val orientation: Int = try {
            exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: IOException) {
            ImageLog.logger().nativeLogger.warn("", "Orientation not found", null)
            return 0
        }

        // TRANSPOSE and every value not listed map to 0, so only plain rotations are corrected.
        return when (orientation) {
            ExifInterface.ORIENTATION_NORMAL -> 0
            ExifInterface.ORIENTATION_TRANSPOSE -> 0
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

}
