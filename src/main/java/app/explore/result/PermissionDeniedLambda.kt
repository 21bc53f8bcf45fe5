/*
 * On storage permission denial, shows a toast saying the album lacks storage permission and
 * resumes the waiting continuation with false.
 */
package app.explore.result

import com.camera.littlesweets.R
import lib.modular.base.core.ModularBase
import app.base.ui.toast.ToastUtil
import kotlin.coroutines.Continuation

class PermissionDeniedLambda(private val continuation: Continuation<Boolean>):(() -> Unit){
    override fun invoke() {
        ToastUtil.show(ModularBase.app.resources.getString(R.string.album_lack_storage_permission))
        continuation.resumeWith(Result.success(false))
    }
}
