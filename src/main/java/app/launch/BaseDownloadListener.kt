package app.launch

/** Hears a download's progress (0..100, bytes so far, bytes/s) and the path of the finished file. */
abstract class BaseDownloadListener {
    abstract fun onProgress(id: Int, progress: Int, sCurBytes: Long, speed: Long)
    abstract fun onFinish(id: Int, filePath: String)
}
