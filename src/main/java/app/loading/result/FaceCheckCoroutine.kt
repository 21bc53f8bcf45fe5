/*
 * Runs with the face detection result: it always hides the loading indicator, and on a failed
 * check it shows a toast and closes the activity.
 */
package app.loading.result

import app.base.ui.toast.ToastUtil
import com.dn.picture.ui.confirm.PictureConfirmFragment
import kotlinx.coroutines.CoroutineScope

class FaceCheckCoroutine(private val fragment: PictureConfirmFragment, private val faceResult: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dismissLoading()
        if (!faceResult) {
            ToastUtil.show("人脸检测失败")
            fragment.requireActivity().finish()
        }
    }
}
