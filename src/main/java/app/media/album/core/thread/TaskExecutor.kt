package app.media.album.core.thread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs media queries off the main thread and hands their results back to it. */
object TaskExecutor {
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val main = Handler(Looper.getMainLooper())

    fun execute(task: Runnable) {
        executor.execute(task)
    }

    fun postMain(task: Runnable) {
        main.post(task)
    }
}
