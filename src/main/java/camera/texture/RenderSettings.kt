package camera.texture

/**
 * Shared settings of the camera preview renderer: preview (and saved photo) size, whether the
 * camera is ready, and whether the next drawn frame is to be saved as a photo.
 */
class RenderSettings {
    @Volatile
    var ready: Boolean = false

    @Volatile
    var isTakePhotoNow: Boolean = false

    var previewWidth: Int = 720
    var previewHeight: Int = 1280

    companion object {
        @JvmField
        var instance: RenderSettings? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RenderSettings = instance ?: RenderSettings().also { instance = it }
    }
}
