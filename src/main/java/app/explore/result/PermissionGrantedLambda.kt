/*
 * Resumes the waiting continuation with true on grant; the PermissionState argument is not read.
 */
package app.explore.result

import app.common.permission.PermissionState
import kotlin.coroutines.Continuation

class PermissionGrantedLambda(private val continuation: Continuation<Boolean>):((PermissionState)->Unit){
    override fun invoke(state: PermissionState) {
        continuation.resumeWith(Result.success(true))
    }
}
