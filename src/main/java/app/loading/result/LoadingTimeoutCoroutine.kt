/*
 * Suspending block for a coroutine scope that waits a fixed delay and then lets the loading
 * fragment re-check whether everything is ready.
 */
package app.loading.result

import com.dn.picture.ui.confirm.PictureLoadingFragment
import app.common.coroutine.delayAndRun
import kotlinx.coroutines.CoroutineScope

internal class LoadingTimeoutCoroutine(private val fragment: PictureLoadingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // After 6000 ms, marks the animation check done, then re-checks readiness.
        delayAndRun(6000L) {
            fragment.animCheck = true
            fragment.checkAllReady()
        }
    }
}
