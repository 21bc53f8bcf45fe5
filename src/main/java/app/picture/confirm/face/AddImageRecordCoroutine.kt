/*
 * Stores a local database record that links a content URI to its uploaded URL and media type id.
 * The insert is skipped when a record for the same URI string already exists.
 */
package app.picture.confirm.face

import android.net.Uri
import app.main.log.LogFacade
import com.dn.picture.db.LocalDatabase
import com.dn.picture.db.entity.ImageRecordEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * 记录图片 uri 与上传地址，该 uri 已有记录时不再插入
 */
internal class AddImageRecordCoroutine(private val uri: Uri, private val fileUri: String, private val type: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The lookup uses uri.toString(), the same string written into the new record, so a
            // repeated upload of one URI is detected.
            val list = withContext(Dispatchers.IO, CheckRecordExistsCoroutine(uri))
            if (list == null || list.isEmpty()) {
                val rc = ImageRecordEntity(0L, uri.toString(), fileUri, type, Date())
                LocalDatabase.recordDao().insert(rc)
                return
            }
            LogFacade.scoped("vision:").logger.e("", "已存在，不继续插入该uri", null)
        } catch (e: Exception) {
            // Any exception from the query or insert is only printed, so the caller never sees an
            // error.
            e.printStackTrace()
        }
    }

    class CheckRecordExistsCoroutine(private val uri: Uri) : suspend (CoroutineScope) -> List<ImageRecordEntity>? {

        override suspend fun invoke(scope: CoroutineScope): List<ImageRecordEntity>? {
            return LocalDatabase.recordDao().queryByUri(uri.toString())
        }
    }
}
