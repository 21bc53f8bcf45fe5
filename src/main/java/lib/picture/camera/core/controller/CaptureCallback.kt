package lib.picture.camera.core.controller

/** Hears the end of a capture and the saved photo's path (or an error text). */
interface CaptureCallback<T> {
    fun onCaptureDone()
    fun onError(path: String)
}
