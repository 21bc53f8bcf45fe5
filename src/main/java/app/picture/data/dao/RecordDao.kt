/*
 * Stores and reads face-photo records; the list query is observed and updates itself as rows
 * change.
 */
package app.picture.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.dn.picture.db.entity.ImageRecordEntity

/** The user's face photos (tb_image_record). */
@Dao
interface RecordDao {
    @Insert
    fun insert(entity: ImageRecordEntity): Long

    /**
     * A list, since nothing in the schema keeps r_uri unique.
     */
    @Query("SELECT * FROM tb_image_record WHERE r_uri = :uri")
    fun queryByUri(uri: String): List<ImageRecordEntity>

    /**
     * Newest first by r_date; the LiveData emits again whenever tb_image_record changes.
     */
    @Query("SELECT * FROM tb_image_record ORDER BY r_date DESC")
    fun query(): LiveData<List<ImageRecordEntity>>

    /**
     * Matched by the primary key r_id; returns how many rows were removed, 0 if none.
     */
    @Delete
    fun delete(entity: ImageRecordEntity): Int
}
