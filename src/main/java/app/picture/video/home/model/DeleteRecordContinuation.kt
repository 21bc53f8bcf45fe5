package app.picture.video.home.model

import com.dn.picture.db.LocalDatabase
import com.dn.picture.db.entity.ImageRecordEntity

class DeleteRecordContinuation(val entity: ImageRecordEntity){
    suspend fun run(){
        LocalDatabase.recordDao().delete(entity)
    }
}
