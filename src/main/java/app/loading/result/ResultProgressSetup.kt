package app.loading.result

import androidx.lifecycle.lifecycleScope
import com.dn.picture.ui.confirm.ResultFragment
import com.dn.picture.ui.confirm.ResultProgressFragment
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ResultProgressSetup(private val fragment: ResultFragment, private val pathRef: Ref.ObjectRef<String>) {
    /**
     * ResultAuditConsumer receives the continuation and decides the result. The download runs
     * alongside it on the IO dispatcher (its call blocks).
     */
    suspend fun setup(): Boolean =
        suspendCoroutine<Boolean> { continuation ->
            fragment.resultProgress = ResultProgressFragment()
            fragment.resultProgress?.showAndObserve(
                manager = fragment.childFragmentManager,
                filename = ResultProgressFragment::class.simpleName
            )?.subscribe(ResultAuditConsumer(fragment, continuation))
            // Reads the path once, so later writes to pathRef do not reach the job.
            val realPath = pathRef.element
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                RealDownloadJob(fragment, realPath).run()
            }
        }
}
