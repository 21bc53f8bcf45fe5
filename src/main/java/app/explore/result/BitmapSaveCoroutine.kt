/*
 * Renders the interest test result screen into one bitmap and writes it as a JPEG, returning its
 * Uri or null. save draws the whole ScrollView content into one bitmap and the root layout into a
 * second. It then paints the first over the second at the ScrollView's position and passes the
 * result to create. create inserts through MediaStore on Android Q and above and writes a file
 * directly on older versions.
 */
package app.explore.result

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.camera.littlesweets.R
import com.dn.common.util.ImageFileUtils
import com.dn.picture.ui.explore.InterestingTestResultFragment
import lib.modular.base.core.ModularBase
import app.main.log.LogFacade
import app.common.display.AdSizes
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date

class BitmapSaveCoroutine(private val fragment: InterestingTestResultFragment) {
    fun save():Uri?{
        val binding = fragment.binding
        val rootTop = binding.scrollView.top//ScrollView距离屏幕顶部高度
        val rootLeft = binding.scrollView.left
        val normalOffset = binding.scrollView.height     //ScrollView展示出来的高度
        // For example, a height of 1500, a top of 200 and a screen of 1600 give 1500 - 1400 = 100;
        // abs turns a negative difference positive too.
        val bottomOffset = normalOffset-(AdSizes.getScreenHeight()-binding.scrollView.top)
        val extraOffset = Math.abs(bottomOffset)  //底部空白出来的高度
        val root = binding.clRoot
        // Any nonzero extraOffset adds itself plus 16dp rounded; at density 3 that is 48 extra
        // pixels (48.5 truncated).
        val height = if (extraOffset > 0) AdSizes.getScreenHeight()+ extraOffset + (ModularBase.app.resources.displayMetrics.density * 16f + 0.5f).toInt() else AdSizes.getScreenHeight()
        var totalHeight = 0
        // Summing the direct children lets the first bitmap cover the full scrollable content, not
        // only the visible part.
        for (i in 0 until binding.scrollView.childCount) {
            totalHeight += binding.scrollView.getChildAt(i).height
        }

        //获取ScrollView缩略图
        val bit = Bitmap.createBitmap(binding.scrollView.width, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas1 = Canvas(bit)
        canvas1.drawColor(Color.parseColor("#ffffff"))
        binding.scrollView.draw(canvas1)

        //绘制根布局
        val bitmap = Bitmap.createBitmap(root.width, height,Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(ContextCompat.getColor(root.context, R.color.color_video_ffffff)) //默认颜色
        root.draw(canvas)


        //再绘制原scrollview图片部分，放在后面画才会保持原来的层级
        canvas.translate(rootLeft.toFloat(), rootTop.toFloat())
        canvas.drawBitmap(bit, 0f, 0f, Paint())
        LogFacade.scoped("camera:core:").print("bitmap： $bitmap")
        val uri = create(fragment.requireContext(), album = ImageFileUtils.getAlbumPath(fragment.requireContext(),"littlesweeet_image"), bitmap = bitmap)
        LogFacade.scoped("camera:core:").print("uri： $uri")
        return uri
    }

    /**
     * Returns null whenever the insert fails, writing throws, or the written file cannot be found
     * afterwards.
     */
    fun create(context: Context, album: String?, bitmap: Bitmap): Uri? {
        var imageUri: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val date = SimpleDateFormat("yyyy-MM-dd_HH:mm:ss").format(Date())
            val cv = ContentValues()
            cv.put(MediaStore.MediaColumns.DISPLAY_NAME, String.format("%s.jpg", date))
            cv.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            cv.put(MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + "littlesweeet_image")
            cv.put(MediaStore.MediaColumns.IS_PENDING, 1)
            // A null insert result ends the call at once with null.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv) ?: return imageUri
            var outputStream: OutputStream? = null
            try {
                outputStream = context.contentResolver.openOutputStream(uri)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                imageUri = uri
            } catch (e: Exception) {
                // The inserted row is deleted on failure so no empty entry is left, and imageUri
                // stays null.
                context.contentResolver.delete(uri, null)
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            //写入完成后解除待定状态，其他应用才能看到图片
            if (imageUri != null) {
                try {
                    cv.clear()
                    cv.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    context.contentResolver.update(uri, cv, null, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            //保存JPEG
            try {
                val folder = File(album)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                // The bitmap is compressed into a byte array before the target file is opened.
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val bitmapBytes = baos.toByteArray()
                try {
                    baos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val file = File(album)
                if (file.exists()) {
                    file.delete()
                }
                var internalSuccess = false
                try {
                    FileOutputStream(file).use { fos ->
                        fos.write(bitmapBytes)
                        fos.flush()
                    }
                    internalSuccess = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A Uri is produced only if the write finished without an exception and the path
                // exists; the outer catch leaves null.
                if (internalSuccess && File(album).exists()) {
                    imageUri = Uri.fromFile(File(album))
                }
            } catch (e: Exception) {

            }
        }
        return imageUri
    }
}
