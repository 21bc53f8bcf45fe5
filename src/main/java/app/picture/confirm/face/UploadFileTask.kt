package app.picture.confirm.face

import android.content.Context
import android.net.Uri
import app.launch.UploadTask
import com.dn.picture.ui.confirm.vm.PicLoadingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadFileTask(
    private val context: Context,
    private val fileUri: Uri,
    private val viewModel: PicLoadingViewModel,
    private val onUploaded: (fileUrl: String?) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val callback = FaceSwapLaunchCallback(viewModel, onUploaded, context)
        // invoke suspends until UploadTask finishes on IO. onUploaded is handed to
        // FaceSwapLaunchCallback rather than called here.
        withContext(Dispatchers.IO, UploadTask(context, fileUri, callback))
    }
}
