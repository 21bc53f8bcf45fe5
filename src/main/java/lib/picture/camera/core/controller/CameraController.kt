package lib.picture.camera.core.controller

import android.content.Context
import android.graphics.SurfaceTexture
import camera.device.CameraDevices
import camera.device.CameraHandle
import camera.texture.RenderSettings
import java.util.concurrent.Executor

/**
 * Opens the front or back camera onto the preview's SurfaceTexture at the preview size of
 * [RenderSettings]; opening again (after a lens switch) closes the camera that was open.
 */
class CameraController(private val context: Context, private val executor: Executor) {

    class Settings {
        var isFrontCamera: Boolean = true
    }

    val settings = Settings()
    var surfaceTexture: SurfaceTexture? = null
        private set
    var camera: CameraHandle? = null
        private set

    fun openCamera(texture: SurfaceTexture) {
        surfaceTexture = texture
        executor.execute {
            camera?.close()
            val render = RenderSettings.getInstance()
            camera = CameraDevices.open(settings.isFrontCamera, texture, render.previewWidth, render.previewHeight)
            render.ready = true
        }
    }

    fun close() {
        executor.execute {
            camera?.close()
            camera = null
        }
    }
}
