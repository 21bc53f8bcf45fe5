/*
 * Room row for one user's like of one goods item. Room assigns the id on insert, since
 * autoGenerate treats an id of 0 as unset. The table's single index covers row id, goods id and
 * user id, in that order.
 */
package com.dn.picture.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A liked goods of one user (table tb_mine_liked of pic_video.db); l_status 1 is liked, 0 unliked.
 */
@Entity(tableName = "tb_mine_liked", indices = [Index(value = ["l_id", "l_gid", "l_user_id"])])
class LikedEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "l_id") var id: Long,
    @ColumnInfo(name = "l_user_id") var userId: String,
    @ColumnInfo(name = "l_gid") var goodId: String,
    @ColumnInfo(name = "l_gname") var goodName: String,
    @ColumnInfo(name = "l_gcover") var goodCover: String?,
    @ColumnInfo(name = "l_gicon") var goodIcon: String?,
    @ColumnInfo(name = "l_glabel") var goodLabel: String?,
    @ColumnInfo(name = "l_type") var type: Int,
    @ColumnInfo(name = "l_status") var likeState: Int,
    @ColumnInfo(name = "l_create_time") var likedTime: Date
) {
    /** The same column as [likeState]. */
    var liked: Int
        get() = likeState
        set(value) {
            // The liked alias writes straight into likeState, so Room saves whichever name was set
            // last.
            likeState = value
        }
}
