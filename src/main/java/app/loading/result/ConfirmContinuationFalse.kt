/*
 * Function object that resumes the held continuation with false when invoked, used as a deny
 * callback.
 */
package app.loading.result

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ConfirmContinuationFalse(private val continuation: Continuation<Boolean>) :
    () -> Unit {
    override fun invoke() {
        continuation.resume(false)
    }
}
