/*
 * Sets up EGL for the camera's GL threads: EglCore initializes the default display, picks an
 * RGBA8888 ES2 recordable config and creates a context that may share objects with another.
 * makeCurrent binds it on the calling thread before GL calls; release undoes all of it.
 */
package camera.texture.gl

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface

/** An EGL display with one GLES 2 context, optionally sharing objects with [shared]. */
class EglCore(shared: EGLContext? = null) {
    val eglDisplay: EGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
    val eglConfig: EGLConfig?
    val eglContext: EGLContext

    init {
        val version = IntArray(2)
        // Major and minor version land in slots 0 and 1 of the same array.
        EGL14.eglInitialize(eglDisplay, version, 0, version, 1)
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        // Only one config is requested; configs[0] stays null when none matches.
        EGL14.eglChooseConfig(eglDisplay, CONFIG_ATTRIBUTES, 0, configs, 0, 1, count, 0)
        eglConfig = configs[0]
        // A null result is replaced by EGL_NO_CONTEXT.
        eglContext = EGL14.eglCreateContext(
            eglDisplay, eglConfig, shared ?: EGL14.EGL_NO_CONTEXT,
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
        ) ?: EGL14.EGL_NO_CONTEXT
    }

    fun makeCurrent(surface: EGLSurface) {
        EGL14.eglMakeCurrent(eglDisplay, surface, surface, eglContext)
    }

    fun release() {
        // The context is detached from this thread before it is destroyed, then the thread's EGL
        // state and the display are released.
        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        EGL14.eglDestroyContext(eglDisplay, eglContext)
        EGL14.eglReleaseThread()
        EGL14.eglTerminate(eglDisplay)
    }

    companion object {
        private const val EGL_RECORDABLE_ANDROID = 0x3142
        val CONFIG_ATTRIBUTES = intArrayOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE
        )
    }
}

/** A window (or pbuffer) surface of [eglCore] and its size. */
class WindowSurface(val eglCore: EglCore, var eglSurface: EGLSurface, var width: Int, var height: Int)

/** The EGL objects of a GL view's render thread, released when the view goes away. */
class EglEnvironment {
    @Volatile
    var eglCore: EglCore? = null

    @Volatile
    var windowSurface: WindowSurface? = null
}
