/*
 * Runs as a suspend lambda that takes a scope, ignores that scope, and deletes the held image
 * record through the record DAO.
 */
package app.picture.video.home.model

import com.dn.picture.db.LocalDatabase
import com.dn.picture.db.entity.ImageRecordEntity
import kotlinx.coroutines.CoroutineScope

class DeleteRecordContinuation(val entity: ImageRecordEntity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LocalDatabase.recordDao().delete(entity)
    }
}
