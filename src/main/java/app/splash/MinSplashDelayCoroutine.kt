/*
 * Splash step 5: suspends until at least 1500 ms have passed since startTime, then resumes with
 * true.
 */
package app.splash

import com.dn.sharingan.splash.SimpleSplashFragment
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 保证开屏页至少展示 1500 毫秒
 */
class MinSplashDelayCoroutine(
    private val fragment: SimpleSplashFragment<*>,
    private val startTime: Long,
    private val continuation: Continuation<Boolean>
) {
    suspend fun start() {
        fragment.onStepChanged(5)
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - startTime
        val minSplashTime = 1500 // 毫秒
        // For example, if the splash started 400 ms ago it waits 1100 ms. If it started 2000 ms
        // ago, it resumes at once.
        if (elapsedTime < minSplashTime) {
            delay(minSplashTime - elapsedTime)
        }
        continuation.resume(true)
    }
}
