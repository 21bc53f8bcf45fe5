package camera.texture.render

import android.graphics.Bitmap
import android.util.SparseArray
import camera.texture.filter.gpu.base.GpuFilter

/**
 * The preview's filters by slot (0 camera, 1 picture input, 8 screen output) and the sizes they
 * draw at: the frame (the camera's preview size) and the output (the screen, cropped to the
 * frame's aspect).
 */
class FilterChain {
    val filters = SparseArray<GpuFilter>()
    val textureInput = TextureInput()

    var previewWidth = 0
    var previewHeight = 0
    var screenWidth = 0
    var screenHeight = 0
    var frameWidth = 0
    var frameHeight = 0
    var outputWidth = 0
    var outputHeight = 0

    class TextureInput {
        var source: Bitmap? = null
    }

    fun init() {
        frameWidth = 0
        frameHeight = 0
        outputWidth = 0
        outputHeight = 0
    }

    fun updateFrameSize() {
        frameWidth = previewWidth
        frameHeight = previewHeight
    }

    fun updateOutputSize() {
        if (screenWidth == 0 || screenHeight == 0 || frameWidth == 0 || frameHeight == 0) {
            outputWidth = screenWidth
            outputHeight = screenHeight
            return
        }
        val frameRatio = frameWidth.toFloat() / frameHeight
        if (screenWidth.toFloat() / screenHeight > frameRatio) {
            outputWidth = screenWidth
            outputHeight = (screenWidth / frameRatio).toInt()
        } else {
            outputHeight = screenHeight
            outputWidth = (screenHeight * frameRatio).toInt()
        }
    }
}
