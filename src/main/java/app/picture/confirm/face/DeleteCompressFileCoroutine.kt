/*
 * Deletes the compressed image and video cache directories. Any thrown exception is wrapped in a
 * failed Result instead of propagating.
 */
package app.picture.confirm.face

import android.content.Context
import app.base.util.FileCleaner
import app.base.common.util.PathUtils
import kotlinx.coroutines.CoroutineScope

class DeleteCompressFileCoroutine(private val context: Context) : suspend (CoroutineScope) -> Result<Boolean> {

    override suspend fun invoke(scope: CoroutineScope): Result<Boolean> = runCatching<Boolean> {
        val path = PathUtils.getDiskCacheDir(context, "littlesweeet_compress_image")
        FileCleaner.delete(path)
        val path2 = PathUtils.getDiskCacheDir(context, "littlesweeet_compress_video")
        // This delete's return value becomes the Result's success value.
        FileCleaner.delete(path2)
    }

}
