/*
 * Requests the storage permissions for the fragment and turns the outcome into a Boolean
 * continuation result: true on grant, false on denial.
 */
package app.explore.result

import app.launch.PermissionHelper
import com.dn.picture.ui.explore.InterestingTestResultFragment
import kotlin.coroutines.Continuation

class PermissionRequestLambda(private val fragment:InterestingTestResultFragment):((Continuation<Boolean>)->Unit){
    override fun invoke(continuation: Continuation<Boolean>) {
        PermissionHelper.requestWithCallbacks(fragment, PermissionHelper.STORAGE_PERMISSIONS, onGranted = PermissionGrantedLambda(continuation), onDeny = PermissionDeniedLambda(continuation))
    }
}
