package app.stock.repo

import android.net.Uri
import app.video.common.file.UriPathResolver
import app.video.common.file.UriSizeResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object StockRepository {
    /**
     * Runs on Dispatchers.IO because path and size lookups touch storage.
     */
    suspend  fun uploadFileOSS(uri: Uri):String? = withContext(Dispatchers.IO) {
        val path = UriPathResolver.resolvePath(uri)
        // Returns null when the uri has no file path, when uploadMedia gives no body, or when the
        // upload fails.
        if (path == null) return@withContext null

       val size =  UriSizeResolver.getSize(uri).toInt()
        val body = uploadMedia(path,size)


        if(body!=null) {
            // The key is returned only after the second upload step reports success.
            val function = if (realUploadFileOSS(uri, body)) {
                body.key
            } else {
                null
            }
            return@withContext function
        }
        return@withContext null
    }
}
