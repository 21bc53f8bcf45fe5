/*
 * Suspension body that requests the save permissions for the result fragment and resumes the
 * caller's Boolean continuation. The grant callback resumes it with true and the deny callback
 * resumes it with false.
 */
package app.loading.result

import app.launch.PermissionHelper
import com.dn.picture.ui.confirm.ResultFragment
import kotlin.coroutines.Continuation

internal class RequestPermissionCoroutine(private val fragment: ResultFragment) : (Continuation<Boolean>) -> Unit {
    override fun invoke(continuation: Continuation<Boolean>) {
        PermissionHelper.requestWithCallbacks(
            fragment = fragment,
            permissions = PermissionHelper.SAVE_PERMISSIONS,
            onGranted = ConfirmContinuationTrue(continuation),
            onDeny = ConfirmContinuationFalse(continuation),
        )
    }
}
