/*
 * Renders camera preview frames onto a GL texture view. On surface creation it makes an external
 * OES texture wrapped in a SurfaceTexture, hands it to the listener, and rebuilds the filter chain
 * with a camera filter in slot 0 and an output filter in slot 8. Each new camera frame calls
 * requestRender, and onDrawFrame then latches the frame and runs it through slot 0, an optional
 * slot 1 and slot 8. When the shared settings ask for a photo, onDrawFrame also queues a frame
 * request to the FrameRenderer under a lock. onSurfaceCreated must run before onDrawFrame, because
 * surfaceTexture is lateinit.
 */
package camera.texture.render

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.GLES11Ext
import android.opengl.GLES30
import camera.texture.RenderSettings
import camera.texture.capture.FrameRenderer
import camera.texture.capture.FrameRenderer.FrameRequest
import camera.texture.filter.gpu.base.CameraFilter
import camera.texture.filter.gpu.base.ShaderFilter
import camera.texture.filter.input.TextureInputFilter
import camera.texture.gl.GlUtils
import lib.kit.camera.core.view.GlTextureView
import app.base.common.util.PathUtils
import app.main.log.LogFacade
import java.lang.ref.WeakReference
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Logs at info level through the "camera:core:" tagged logger, under the MagicTextureRender tag.
 */
private fun String.logi() {
  LogFacade.getTaggedLogger("camera:core:").printer.info("MagicTextureRender", this, null)
}

class MagicTextureRender(private val textureView: GlTextureView) :
    GlTextureView.Renderer,
    SurfaceTexture.OnFrameAvailableListener {
    /**
     * Tells the owner when the SurfaceTexture is ready and passes on errors from the
     * FrameRenderer.
     */
    interface Listener {
        fun onSurfaceTextureReady(surfaceTexture: SurfaceTexture)
        fun onError(errMsg: String)
    }

  /**
   * Set this before the GL surface is created, or the onSurfaceTextureReady call is lost; errors
   * go to whichever listener is set when they happen.
   */
  var listener: Listener? = null

  private val settings: RenderSettings by lazy { RenderSettings.getInstance() }
  private val renderer: FrameRenderer by lazy {
    FrameRenderer { errMsg ->
      listener?.onError(errMsg)
    }
  }
  private val filterChain: FilterChain by lazy {

    FilterChain()
  }
  /**
   * Stays -1 until createSurfaceTexture stores the generated texture name.
   */
  private var textureId = -1

  /**
   * Held weakly so the renderer does not keep the view's context alive; if it has been cleared,
   * filters are not rebuilt and photo requests are skipped.
   */
  private val contextRef = WeakReference(textureView.context)
  /**
   * Refilled from the SurfaceTexture on every frame and handed to the camera filter.
   */
  private val transformMatrix = FloatArray(16)
  private lateinit var surfaceTexture: SurfaceTexture

  /**
   * Guards the photo-request block in onDrawFrame.
   */
  private val lock = Any()

  init {
    "init: ${MagicTextureRender::class.java.simpleName}".logi()
  }

  fun obtainEglEnvironment() = textureView.eglEnvironment

  // The OES texture and its SurfaceTexture need the GL thread's current EGL context.
  private fun createSurfaceTexture() {
    // 创建 OES 外部纹理
    val textures = IntArray(1)
    GLES30.glGenTextures(1, textures, 0)
    GlUtils.checkGlError("glGenTextures")
    val texture = textures[0]
    GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture)
    GlUtils.checkGlError("glBindTexture $texture")
    // Nearest filtering when shrinking and linear when enlarging; clamping stops edge samples from
    // wrapping to the other side.
    GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_NEAREST.toFloat())
    GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR.toFloat())
    GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE.toFloat())
    GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE.toFloat())
    GlUtils.checkGlError("glTexParameter")
    textureId = texture
    surfaceTexture = SurfaceTexture(textureId)
    // Each frame that arrives on this texture calls onFrameAvailable, which schedules the next
    // draw.
    surfaceTexture.setOnFrameAvailableListener(this)
  }

  override fun onDrawFrame(gl: GL10) {
    GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT)

    // Must run on the GL thread with its context current; it latches the newest camera frame into
    // the OES texture.
    surfaceTexture.updateTexImage()
    surfaceTexture.getTransformMatrix(transformMatrix)

    // oid holds the texture produced by each stage in turn, starting with the raw camera texture.
    var oid = textureId
    val chain = filterChain
    // 0 号相机滤镜和 8 号输出滤镜都存在时才绘制
    if (chain.filters.get(0) != null && chain.filters.get(8) != null) {
      val cameraFilter = chain.filters.get(0)
      if (cameraFilter is CameraFilter) {
        cameraFilter.transformMatrix = transformMatrix
      }
      // Slots 0 and 1 render offscreen at frame size, and slot 8 draws the last result to the
      // screen at output size.
      oid = chain.filters.get(0).drawToTexture(oid, chain.frameWidth, chain.frameHeight)
      if (chain.filters.get(1) != null) {
        val inputFilter = chain.filters.get(1)
        val source = chain.textureInput.source
        // The source is passed only when slot 1 is a TextureInputFilter and the chain has a
        // source; otherwise slot 1 draws with the source it already holds.
        if (inputFilter is TextureInputFilter && source != null) {
          inputFilter.setSource(source)
        }
        oid = chain.filters.get(1).drawToTexture(oid, chain.frameWidth, chain.frameHeight)
      }
      chain.filters.get(8).drawFrame(oid, chain.outputWidth, chain.outputHeight)
    }

    /**
     * 多线程已关联同一数据资源，释放资源基于此被保证同步性
     */
    synchronized(lock) {
      // The flag is a one-shot request: it is cleared below, so one photo request is made each
      // time the flag is set.
      if (settings.isTakePhotoNow) {
        contextRef.get()?.let {
          val outPath = PathUtils.getSavePath(it)

          val destinationWidth = settings.previewWidth
          val destinationHeight = settings.previewHeight

          "onDrawFrame: 执行拍照, size=[$destinationWidth-$destinationHeight]".logi()
          "onDrawFrame: 执行拍照, path=[$outPath]".logi()

          // The saved image uses the preview size, not the screen size or the output size.
          renderer.mSaveWidth = destinationWidth
          renderer.mSaveHeight = destinationHeight
          renderer.run {
            // The request records the EGL context that is current on this GL thread.
            request =
              FrameRequest(
                outPath,
                destinationWidth,
                destinationHeight,
                -1,
                EGL14.eglGetCurrentContext()
              )
          }

          settings.isTakePhotoNow =
            false

          // renderer 就绪后把输出纹理 id 交给它的线程
          val ready = synchronized(renderer.readyFence) { renderer.ready }
          // When the renderer is not ready, no frame message is sent for this request.
          if (ready) {
            // MSG_FRAME carries the texture from the last stage as arg1.
            renderer.handler?.let { handler ->
              handler.sendMessage(handler.obtainMessage(FrameRenderer.MSG_FRAME, oid, 0, null))
            }
          }

          renderer.bindSurface(surfaceTexture)

          "".logi()
        }
      }

    }
  }

  override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
    "onSurfaceChanged: width-height = [$width-$height]".logi()
    "onSurfaceChanged: preview:width-height = [${settings.previewWidth}-${settings.previewHeight}]".logi()
    GLES30.glViewport(0, 0, width, height)
    //预览尺寸
    filterChain.previewWidth = settings.previewWidth
    filterChain.previewHeight = settings.previewHeight
    // The sizes are recomputed only once the other pair is known. Example: on the first call with
    // 1080x1920 and preview 1280x720, the screen size is still 0, so only the second block runs.
    // On later calls both blocks run, and the first one still uses the old screen size.
    if (filterChain.screenWidth != 0 && filterChain.screenHeight != 0) {
      filterChain.updateFrameSize()
      filterChain.updateOutputSize()
    }
    //屏幕尺寸
    filterChain.screenWidth = width
    filterChain.screenHeight = height
    if (filterChain.previewWidth != 0 && filterChain.previewHeight != 0) {
      filterChain.updateFrameSize()
      filterChain.updateOutputSize()
    }
  }

  override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
    "onSurfaceCreated: ".logi()
    GLES30.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
    createSurfaceTexture()

    // The listener receives the texture before the filters exist, so frames can arrive before
    // slots 0 and 8 are filled; onDrawFrame then skips filtering.
    listener?.onSurfaceTextureReady(surfaceTexture)

    contextRef.get()?.let { context ->
      filterChain.init();

      // 释放旧滤镜
      for (i in 0 until 10) {
        if (filterChain.filters.get(i) != null) {
          val filter = filterChain.filters.get(i)
          if (filter.isProgramCreated) {
            GLES30.glDeleteProgram(filter.program)
            filter.program = -1
          }
          filter.release()
        }
      }
      filterChain.filters.clear()

      //添加 0 相机滤镜
      filterChain.filters.put(0, CameraFilter(context));

      //添加 8 交给渲染的最后一个滤镜 必须有
      filterChain.filters.put(8, ShaderFilter(context, "", ""))
    }
  }

  /**
   * This can be called on any thread, so it only requests a render and leaves updateTexImage to
   * the GL thread.
   */
  override fun onFrameAvailable(texture: SurfaceTexture) {
    textureView.requestRender()
  }
}
