package app.loading.result

import app.launch.PermissionRequester
import com.dn.picture.ui.confirm.ResultFragment
import kotlin.coroutines.suspendCoroutine

internal class RequestPermissionCoroutine(private val fragment: ResultFragment) {
    /**
     * Suspends until the permission group is granted (true) or denied (false). A continuation may
     * resume only once.
     */
    suspend fun requestPermission(): Boolean = suspendCoroutine { continuation ->
        PermissionRequester.requestWithCallbacks(
            fragment = fragment,
            permissions = PermissionRequester.permissionsGroup,
            onGranted = ConfirmContinuationTrue(continuation),
            onDeny = ConfirmContinuationFalse(continuation),
        )
    }
}
