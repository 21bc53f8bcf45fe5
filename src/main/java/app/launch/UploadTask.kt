package app.launch

import android.content.Context
import android.net.Uri
import app.base.common.util.PathUtils
import app.image.ImageCompressor
import app.modular.common.function.ValueConsumer
import app.network.ApiResult
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Compresses the photo at [uri] into the cache folder that is cleared after each upload, and hands
 * [callback] the compressed file's Uri (an error when the photo can't be read).
 */
class UploadTask(
    private val context: Context,
    private val uri: Uri,
    private val callback: ValueConsumer<ApiResult<Uri?>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dir = File(PathUtils.getDiskCacheDir(context, "littlesweeet_compress_image")).apply { mkdirs() }
        val compressed = runCatching {
            ImageCompressor.compressAndSave(uri, File(dir, "${System.currentTimeMillis()}.jpg"), true, false)
        }.getOrNull()
        callback.accept(if (compressed != null) ApiResult.Success(compressed) else ApiResult.Error("compress failed"))
    }
}
