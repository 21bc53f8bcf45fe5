package app.loading.result

import com.dn.picture.ui.confirm.PictureLoadingFragment
import common.coroutine.PathUtils
import kotlinx.coroutines.CoroutineScope

internal class LoadingTimeoutCoroutine(private val fragment: PictureLoadingFragment) {
    suspend fun run(coroutineScope: CoroutineScope) {
        // Under a 6000 ms limit, marks the animation check done, then re-checks readiness.
        PathUtils.withTimeoutSafely(coroutineScope, 6000L) {
            fragment.animCheck = true
            fragment.checkAllReady()
        }
    }
}
