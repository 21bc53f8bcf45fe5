/*
 * Suspension body that reads the current result page's file path into the shared pathRef. It then
 * resumes the continuation with whether a non-empty path was found.
 */
package app.loading.result

import app.base.ui.toast.ToastUtil
import com.camera.littlesweets.R
import com.dn.picture.ui.confirm.ResultFragment
import kotlin.coroutines.resume
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

internal class ResultFilePathCheck(private val fragment: ResultFragment, private val pathRef: Ref.ObjectRef<String>) : (Continuation<Boolean>) -> Unit {
    // Without a result page shown there is nothing to save: false.
    override fun invoke(continuation: Continuation<Boolean>) {
        val resultPage = fragment.currentPage
        if (resultPage != null) {
            // Precondition: currentPage must be an IResultPage, otherwise the cast throws
            // ClassCastException before the continuation is resumed.
            pathRef.element = (resultPage as IResultPage).getFilePath()
            // An empty path shows the common operation-failed toast and yields false; any
            // non-empty path yields true.
            val result = if (pathRef.element.isNotEmpty()) {
                true
            } else {
                ToastUtil.show(fragment.getString(R.string.common_tip_operation_fail))
                false
            }
            continuation.resume(result)
        } else {
            continuation.resume(false)
        }
    }
}
