package com.dn.picture.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A face photo the user made effects with: its content uri and the address it was uploaded to.
 */
@Entity(tableName = "tb_image_record")
class ImageRecordEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "r_id") var id: Long,
    @ColumnInfo(name = "r_uri") var imageUri: String,
    @ColumnInfo(name = "r_upload_url") var uploadUrl: String,
    @ColumnInfo(name = "r_type") var type: Int,
    @ColumnInfo(name = "r_date") var date: Date
) {
    /** The same column as [imageUri]. */
    val path: String
        get() = imageUri
}
