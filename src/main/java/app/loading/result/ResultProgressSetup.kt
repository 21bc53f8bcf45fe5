/*
 * Shows a progress dialog on the result fragment and starts downloading the file at the path held
 * in pathRef. The Boolean result is left to ResultAuditConsumer.
 */
package app.loading.result

import androidx.lifecycle.lifecycleScope
import com.dn.picture.ui.confirm.ResultFragment
import com.dn.picture.ui.confirm.ResultProgressFragment
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ResultProgressSetup(private val fragment: ResultFragment, private val pathRef: Ref.ObjectRef<String>) : (Continuation<Boolean>) -> Unit {
    /**
     * ResultAuditConsumer receives the continuation and decides the result. The download runs
     * alongside it on the IO dispatcher (its call blocks).
     */
    override fun invoke(continuation: Continuation<Boolean>) {
            fragment.resultProgress = ResultProgressFragment()
            // With these null-checked calls, a null from showAndObserve means no consumer is
            // subscribed and the continuation is handed to nothing here.
            fragment.resultProgress?.showAndObserve(
                manager = fragment.childFragmentManager,
                tag = ResultProgressFragment::class.simpleName
            )?.subscribe(ResultAuditConsumer(fragment, continuation))
            // The path is copied into a local before launch, so the IO job uses the value present
            // now even if pathRef.element changes later.
            val realPath = pathRef.element
            // Because it is launched in lifecycleScope, the job is cancelled when the fragment's
            // lifecycle is destroyed.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                RealDownloadJob(fragment, realPath).run()
            }
        }
}
