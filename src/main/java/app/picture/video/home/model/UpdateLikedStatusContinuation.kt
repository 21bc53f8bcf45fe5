/*
 * Writes a like or an unlike for one goods item, keyed by its goodId and the current user id as a
 * string.
 */
package app.picture.video.home.model

import com.dn.picture.db.LocalDatabase
import com.dn.picture.db.entity.ContentType
import com.dn.picture.db.entity.LikedEntity
import com.dn.stock.http.resp.CategoryLabelVo
import app.video.service.AppInfo
import java.util.Date

class UpdateLikedStatusContinuation(private val isLiked: Boolean,private val labelVo: CategoryLabelVo) {
    suspend fun run() {
        val uid = AppInfo.instance.userId.toString()
        if (isLiked) {
            val unique = labelVo.goodId
            // Reusing an existing row makes a repeat like refresh liked and likedTime instead of
            // inserting a second row for the same goodId and user.
            val entity = LocalDatabase.likedDao().query(unique, uid)
            if (entity != null) {
                entity.liked = 1
                entity.likedTime = Date()
                LocalDatabase.likedDao().update(entity)
            } else {
                val likedEntity =
                    LikedEntity(
                        0L,
                        uid,
                        labelVo.goodId,
                        labelVo.goodName,
                        labelVo.goodCover,
                        labelVo.goodIcon,
                        labelVo.goodLabel,
                        ContentType.VIDEO.type,
                        1,
                        Date()
                    )
                LocalDatabase.likedDao().insert(likedEntity)
            }
        } else {
            // Unliking goes through LocalDatabase.unlike with the same goodId and user key that
            // liking uses.
            LocalDatabase.unlike(labelVo.goodId, uid)
        }

    }
}
