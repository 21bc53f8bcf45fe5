package camera.texture.capture

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.GLES20
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import camera.texture.filter.gpu.base.ShaderFilter
import camera.texture.gl.EglCore
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Saves a preview frame as a photo: on its own thread, with an EGL context shared with the
 * preview's, it draws the texture it is sent (message 3, texture id in arg1) into an offscreen
 * surface of the request's size, reads the pixels back and writes them as JPEG to the request's
 * path, then hands the path to [onSaved] on the main thread.
 */
class FrameRenderer(private val onSaved: (String) -> Unit) {
    var mSaveWidth = 0
    var mSaveHeight = 0

    @Volatile
    var request: FrameRequest? = null
    val readyFence = Object()
    var ready = false
    var handler: Handler? = null
    private var preview: SurfaceTexture? = null
    private val main = Handler(Looper.getMainLooper())

    class FrameRequest(
        val path: String,
        val width: Int,
        val height: Int,
        val rotation: Int,
        val eglContext: EGLContext,
    )

    init {
        val thread = HandlerThread("FrameRenderer").also { it.start() }
        handler = object : Handler(thread.looper) {
            override fun handleMessage(msg: Message) {
                if (msg.what == MSG_FRAME) save(msg.arg1)
            }
        }
        synchronized(readyFence) { ready = true }
    }

    /** The preview surface whose frames are saved. */
    fun bindSurface(surfaceTexture: SurfaceTexture) {
        preview = surfaceTexture
    }

    private fun save(texture: Int) {
        val req = request ?: return
        request = null
        val width = if (req.width > 0) req.width else mSaveWidth
        val height = if (req.height > 0) req.height else mSaveHeight
        val core = EglCore(req.eglContext)
        val surface = EGL14.eglCreatePbufferSurface(
            core.eglDisplay, core.eglConfig,
            intArrayOf(EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE), 0
        )
        try {
            core.makeCurrent(surface)
            val filter = ShaderFilter(null, "", "")
            filter.drawFrame(texture, width, height)
            val pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder())
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
            filter.release()
            val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            pixels.rewind()
            frame.copyPixelsFromBuffer(pixels)
            // GL rows run bottom-up.
            val matrix = Matrix().apply {
                postScale(1f, -1f)
                if (req.rotation > 0) postRotate(req.rotation.toFloat())
            }
            val photo = Bitmap.createBitmap(frame, 0, 0, width, height, matrix, true)
            File(req.path).parentFile?.mkdirs()
            FileOutputStream(req.path).use { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            main.post { onSaved(req.path) }
        } finally {
            EGL14.eglDestroySurface(core.eglDisplay, surface)
            core.release()
        }
    }

    companion object {
        const val MSG_FRAME = 3
    }
}
