package app.stock.repo

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/** Uploads the file at [uri] to the media bucket; the bucket key, or "" when the upload failed. */
class UploadFileOssLambda(private val uri: Uri) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = StockRepository.uploadFileOSS(uri) ?: ""
}
