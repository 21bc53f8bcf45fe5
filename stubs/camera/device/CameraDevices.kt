// Stand-in for the phone's camera hardware (a device: no camera runs here). An opened camera hands
// the preview surface frames drawn from the picture it is given (CameraDevices.picture, the scene
// in front of the lens; a plain grey frame without one), mirrored for the front lens.
package camera.device

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.view.Surface

object CameraDevices {
    @Volatile
    var picture: Bitmap? = null

    fun open(front: Boolean, target: SurfaceTexture, width: Int, height: Int): CameraHandle =
        CameraHandle(front, target, width, height).also { it.start() }
}

class CameraControl {
    @Volatile
    var torchOn: Boolean = false
        private set

    fun enableTorch(on: Boolean) {
        torchOn = on
    }
}

class CameraHandle internal constructor(
    val isFront: Boolean,
    private val target: SurfaceTexture,
    private val width: Int,
    private val height: Int,
) {
    val cameraControl = CameraControl()
    private val handler = Handler(Looper.getMainLooper())
    private var surface: Surface? = null
    private val frameTask = object : Runnable {
        override fun run() {
            drawFrame()
            handler.postDelayed(this, FRAME_INTERVAL_MS)
        }
    }

    internal fun start() {
        target.setDefaultBufferSize(width, height)
        surface = Surface(target)
        handler.post(frameTask)
    }

    fun close() {
        handler.removeCallbacks(frameTask)
        surface?.release()
        surface = null
    }

    private fun drawFrame() {
        val s = surface ?: return
        val canvas: Canvas = try {
            s.lockCanvas(null)
        } catch (e: Exception) {
            return
        }
        try {
            val scene = CameraDevices.picture
            if (scene == null) {
                canvas.drawColor(Color.GRAY)
            } else {
                val matrix = Matrix()
                matrix.setScale(canvas.width.toFloat() / scene.width, canvas.height.toFloat() / scene.height)
                if (isFront) matrix.postScale(-1f, 1f, canvas.width / 2f, canvas.height / 2f)
                canvas.drawBitmap(scene, matrix, null)
            }
        } finally {
            s.unlockCanvasAndPost(canvas)
        }
    }

    private companion object {
        const val FRAME_INTERVAL_MS = 33L
    }
}
