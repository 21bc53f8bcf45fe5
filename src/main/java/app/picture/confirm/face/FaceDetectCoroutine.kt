/*
 * Checks whether an image URI holds at least one face and reports true or false through the
 * callback. The image is decoded downsampled to the AdSizes maximum and rotated upright from its
 * orientation. It is then passed to an ML Kit face detector, and a decode failure reports false at
 * once. Detection results arrive through task listeners, so the callback may run after invoke
 * returns, and the detector is closed once the task completes either way.
 */
package app.picture.confirm.face

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import app.modular.common.function.ValueConsumer
import app.main.log.LogFacade
import app.common.display.AdSizes
import app.common.image.BitmapUtils
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import kotlinx.coroutines.CoroutineScope
import java.io.FileNotFoundException
import java.io.IOException

class FaceDetectCoroutine internal constructor(private val context: Context, private val uri: Uri?, private val callback: ValueConsumer<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reqHeight = AdSizes.getMaxSize()
        // A null bitmap (no URI, missing file or out of memory) ends the check here with false,
        // before any detector is created.
        val inputImage: Bitmap = decodeBitmap(reqHeight) ?: run {
            LogFacade.scoped("vision:").logger.e("", "获取人脸 bitmap 失败", null)
            callback.accept(false)
            return
        }
        val faceDetector = FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
                .build()
        )
        // The rotation passed here is 0 because decodeBitmap has already turned the bitmap
        // upright.
        faceDetector.process(InputImage.fromBitmap(inputImage, 0))
            .addOnSuccessListener {
                // One or more detected faces gives true, and an image with none gives false.
                callback.accept(it.isNotEmpty())
            }
            .addOnFailureListener(FaceDetectFailureListener(callback))
            .addOnCompleteListener { faceDetector.close() }
    }

    // 按最大尺寸采样解码，再按图片方向旋转
    private fun decodeBitmap(reqHeight: Int): Bitmap? {
        if (uri == null) {
            return null
        }
        try {
            var bitmap: Bitmap?
            var option: BitmapFactory.Options? = null
            // When reqHeight is not positive, option stays null and the image is decoded at full
            // size.
            if (reqHeight > 0) {
                option = BitmapFactory.Options()
                option.inJustDecodeBounds = true
                // This first pass reads only the dimensions into option, which the sample size
                // needs. The stream is consumed, so a fresh one is opened for the real decode.
                context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, option) }

                // reqHeight is used as both the width and the height bound.
                option.inSampleSize = BitmapUtils.calculateInSampleSize(option, reqHeight, reqHeight)
                option.inJustDecodeBounds = false
                option.inInputShareable = true
                option.inPurgeable = true
            }

            bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, option) }

            // The InputStream constructor of android.media.ExifInterface exists only from API 24,
            // so older devices get the rotation from BitmapUtils instead.
            val rotation: Int = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) BitmapUtils.getRotation(context, uri) else readExifRotation(uri)
            if (rotation == 0) {
                return bitmap
            }
            val matrix = Matrix()
            matrix.postRotate(rotation.toFloat())
            // Rotates the whole bitmap with filtering. A 90-degree turn swaps the dimensions, so
            // 400x300 becomes 300x400.
            return Bitmap.createBitmap(bitmap!!, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            return null
        }

    }

    private fun readExifRotation(uri: Uri): Int {
        try {
            // The orientation tag defaults to normal when it is absent.
            val orientation = context.contentResolver.openInputStream(uri).use { ExifInterface(it) }.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            // Only the three pure rotations map to degrees. Normal, flipped and transposed
            // orientations give 0, so the bitmap is left unrotated.
            return when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            // An unreadable stream leaves the image unrotated.
            e.printStackTrace()
            return 0
        }
    }
}
