/*
 * Permission callback that ignores the PermissionState it receives and resumes the held
 * continuation with true.
 */
package app.loading.result

import app.common.permission.PermissionState
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ConfirmContinuationTrue(private val continuation: Continuation<Boolean>) :
    (PermissionState) -> Unit {
    override fun invoke(state: PermissionState) {
        continuation.resume(true)
    }
}
