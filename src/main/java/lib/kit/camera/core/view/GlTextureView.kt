/*
 * Each available surface gets its own HandlerThread, and all EGL setup, resize callbacks and draws
 * run there through handler. Setup creates an EGL14 window surface on the SurfaceTexture and
 * stores it in eglEnvironment. It then fetches a GL10 through the legacy EGL10 API for the
 * Renderer. The renderer must be set before the surface becomes available, or it misses
 * onSurfaceCreated. Render mode is read again on every frame, so changing it takes effect at the
 * next draw.
 */
package lib.kit.camera.core.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.view.TextureView
import camera.texture.gl.EglCore
import camera.texture.gl.EglEnvironment
import camera.texture.gl.WindowSurface
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.opengles.GL10

/**
 * A TextureView that renders with OpenGL ES on its own thread, like GLSurfaceView: once its surface
 * is there it sets up EGL, calls the [Renderer] and draws a frame on each [requestRender] (render
 * mode 0) or continuously (mode 1).
 */
open class GlTextureView(context: Context, attrs: AttributeSet?) : TextureView(context, attrs),
    TextureView.SurfaceTextureListener {

    interface Renderer {
        fun onSurfaceCreated(gl: GL10, config: EGLConfig)
        fun onSurfaceChanged(gl: GL10, width: Int, height: Int)
        fun onDrawFrame(gl: GL10)
    }

    val eglEnvironment = EglEnvironment()
    private var renderer: Renderer? = null
    private var clientVersion = 2
    private var renderMode = RENDERMODE_CONTINUOUSLY
    private var thread: HandlerThread? = null
    private var handler: Handler? = null
    private var gl: GL10? = null
    /**
     * One shared Runnable is used, so removeCallbacks can drop a queued draw before a new one is
     * posted.
     */
    private val drawTask = Runnable { drawFrame() }

    init {
        surfaceTextureListener = this
    }

    fun setEGLContextClientVersion(version: Int) {
        clientVersion = version
    }

    fun setRenderer(renderer: Renderer) {
        this.renderer = renderer
    }

    fun setRenderMode(mode: Int) {
        renderMode = mode
    }

    /**
     * Does nothing until the surface exists, and repeated requests made before a draw runs
     * collapse into one draw.
     */
    fun requestRender() {
        handler?.let {
            it.removeCallbacks(drawTask)
            it.post(drawTask)
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val t = HandlerThread("GlTextureView").also { it.start() }
        thread = t
        handler = Handler(t.looper).also {
            it.post {
                val core = EglCore()
                // The window surface wraps the SurfaceTexture itself, so swapped frames appear in
                // this view.
                val eglSurface = EGL14.eglCreateWindowSurface(core.eglDisplay, core.eglConfig, surface, intArrayOf(EGL14.EGL_NONE), 0)
                core.makeCurrent(eglSurface)
                eglEnvironment.eglCore = core
                eglEnvironment.windowSurface = WindowSurface(core, eglSurface, width, height)
                val egl = EGLContext.getEGL() as EGL10
                val display = egl.eglGetCurrentDisplay()
                val configs = arrayOfNulls<EGLConfig>(1)
                // The config asked for with only an 8-bit red size is just what onSurfaceCreated
                // receives; drawing uses eglCore's config.
                egl.eglChooseConfig(display, intArrayOf(EGL10.EGL_RED_SIZE, 8, EGL10.EGL_NONE), configs, 1, IntArray(1))
                val gl10 = egl.eglGetCurrentContext()?.gl as? GL10
                gl = gl10
                val config = configs[0]
                // Without a GL10, the first drawFrame and every later one return at once.
                if (gl10 != null && config != null) {
                    renderer?.onSurfaceCreated(gl10, config)
                    renderer?.onSurfaceChanged(gl10, width, height)
                }
                drawFrame()
            }
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        handler?.post {
            // Keeps the stored surface size in step before the renderer hears the new size.
            eglEnvironment.windowSurface?.let { it.width = width; it.height = height }
            gl?.let { renderer?.onSurfaceChanged(it, width, height) }
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        handler?.removeCallbacksAndMessages(null)
        // Pending draws are removed first, so the quitting thread runs no frame on the destroyed
        // surface. Returning true lets the TextureView release the SurfaceTexture.
        thread?.quitSafely()
        handler = null
        thread = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    private fun drawFrame() {
        val gl10 = gl ?: return
        val window = eglEnvironment.windowSurface ?: return
        renderer?.onDrawFrame(gl10)
        EGL14.eglSwapBuffers(window.eglCore.eglDisplay, window.eglSurface)
        // Continuous mode reposts itself after 16 ms, which is about 60 frames a second.
        if (renderMode == RENDERMODE_CONTINUOUSLY) handler?.postDelayed(drawTask, 16)
    }

    companion object {
        const val RENDERMODE_WHEN_DIRTY = 0
        const val RENDERMODE_CONTINUOUSLY = 1
    }
}
