/*
 * A GL texture view that draws through a lazily created MagicTextureRender, set up for OpenGL ES
 * 2. It frees that renderer's EGL window surface and context when it is detached from the window.
 * takePhoto flags the shared RenderSettings and requests one frame. markCameraReady writes to the
 * instance that CameraParamFactory creates or reuses.
 */
package com.dn.camera.core.widget

import android.content.Context
import android.opengl.EGL14
import android.util.AttributeSet
import app.main.log.LogFacade
import camera.texture.RenderSettings
import camera.texture.render.MagicTextureRender
import lib.kit.camera.core.view.GlTextureView

class MagicGLTextureView : GlTextureView {

    private val render: MagicTextureRender by lazy { MagicTextureRender(this) }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setEGLContextClientVersion(2)
        setRenderer(render)
        setRenderMode(0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogFacade.scoped("camera:core:").printer.d("MagicTextureRender", "release: 释放所有资源", null)
        val environment = render.obtainEglEnvironment()
        // 释放窗口 surface
        val windowSurface = environment.windowSurface
        // The surface is destroyed before eglCore is released because destroying it needs
        // eglCore's display; its handle, size and reference are then cleared so nothing reuses it.
        if (windowSurface != null) {
            EGL14.eglDestroySurface(windowSurface.eglCore.eglDisplay, windowSurface.eglSurface)
            windowSurface.eglSurface = EGL14.EGL_NO_SURFACE
            windowSurface.height = -1
            windowSurface.width = -1
            environment.windowSurface = null
        }
        // 释放 EGL 环境
        val eglCore = environment.eglCore
        if (eglCore != null) {
            eglCore.release()
            environment.eglCore = null
        }
    }

    fun setOnActionListener(listener: MagicTextureRender.Listener) {
        render.listener = listener
    }

    private val cameraParam: RenderSettings by lazy(CameraParamFactory)

    /** The next drawn frame is saved as a photo. */
    fun takePhoto() {
        RenderSettings.getInstance().isTakePhotoNow = true
        requestRender()
    }

    fun markCameraReady() {
        cameraParam.ready = true
    }

    /**
     * Returns the shared RenderSettings.instance and creates and stores one when it is null, so
     * later callers get the same object.
     */
    private object CameraParamFactory : () -> RenderSettings {
        override fun invoke(): RenderSettings {
            var settings = RenderSettings.instance
            if (settings == null) {
                settings = RenderSettings()
                RenderSettings.instance = settings
            }
            return settings
        }
    }
}
