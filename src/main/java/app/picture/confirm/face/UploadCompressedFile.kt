/*
 * Uploads a compressed file taken from a result, reports its url through onUploaded, and then
 * clears compressed files with DeleteCompressFileCoroutine on the IO dispatcher.
 */
package app.picture.confirm.face

import android.content.Context
import android.net.Uri
import app.main.log.LogFacade
import app.network.ApiResult
import app.stock.repo.UploadFileOssLambda
import com.dn.picture.ui.confirm.vm.PicLoadingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadCompressedFile(
    private val fileResource: ApiResult<Uri?>,
    private val onUploaded: (fileUrl: String?) -> Unit,
    private val viewModel: PicLoadingViewModel,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val file = fileResource.data
        // A failed result or a null Uri reports null and skips both the upload and the cleanup.
        if (!fileResource.isSuccess || file == null) {
            onUploaded.invoke(null)
            return
        }

        val fileMsg = "压缩过的文件: file=[${file}]"
        LogFacade.scoped("vision:").printer.debug("", fileMsg, null)
        // The upload runs on IO, and invoke suspends until the url is returned.
        val url: String = withContext(Dispatchers.IO, UploadFileOssLambda(file))
        val urlMsg = "文件链接: [$url]"
        LogFacade.scoped("vision:").printer.debug("", urlMsg, null)
        onUploaded.invoke(url)
        // Cleanup starts only after onUploaded returns, so the url reaches the caller before
        // compressed files are deleted.
        withContext(Dispatchers.IO, DeleteCompressFileCoroutine(context))
    }

}
