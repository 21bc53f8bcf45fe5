/*
 * Receives the uploaded picture URL for the loading fragment. A null or empty URL shows a failure
 * toast and closes the activity. Otherwise it saves a local record of the source URI on the IO
 * dispatcher and asks the view model to load the transferred image, tagged with the category's
 * goods id or 0.
 */
package app.loading.result

import android.net.Uri
import app.main.log.LogFacade
import app.base.ui.toast.ToastUtil
import app.picture.confirm.face.AddImageRecordCoroutine
import app.home.state.ExploreState
import com.camera.littlesweets.R
import com.dn.picture.ui.confirm.PictureLoadingFragment
import com.dn.picture.ui.confirm.vm.PicLoadingViewModel
import kotlinx.coroutines.Dispatchers

internal class UploadUrlHandler(private val fragment: PictureLoadingFragment, private val uri: Uri) : (String?) -> Unit {
    override operator fun invoke(pictureUrl: String?) {
        LogFacade.scoped("vision:").logger.i("", "upload file Url: $pictureUrl", null)
        if (pictureUrl.isNullOrEmpty()) {
            ToastUtil.show(fragment.getString(R.string.common_tip_operation_fail))
            fragment.requireActivity().finish()
        } else {
            // The record type follows the current explore mode: picture mode gives the Picture
            // type id, and any other mode gives Video.
            val type = if (ExploreState.isPictureMode()) ExploreState.MediaType2.Picture else ExploreState.MediaType2.Video
            fragment.viewModel.launchSafely(Dispatchers.IO, block = AddImageRecordCoroutine(uri, pictureUrl, type.typeId))
            (fragment.viewModel as PicLoadingViewModel).loadTransferImage(imageUrl = pictureUrl,
                tag = ExploreState.category?.appGoodsId ?: 0L)
        }
    }
}
