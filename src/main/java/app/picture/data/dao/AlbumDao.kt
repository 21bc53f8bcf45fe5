package app.picture.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dn.picture.db.entity.LikedEntity

/** The liked goods (tb_mine_liked). */
@Dao
interface AlbumDao {
    @Query("SELECT * FROM tb_mine_liked WHERE l_gid = :goodId AND l_user_id = :userId LIMIT 1")
    fun query(goodId: String, userId: String): LikedEntity?

    @Insert
    fun insert(entity: LikedEntity): Long

    @Update
    fun update(entity: LikedEntity): Int

    @Query("UPDATE tb_mine_liked SET l_status = 0 WHERE l_gid = :goodId AND l_user_id = :userId")
    fun unlike(goodId: String, userId: String): Int

    /** Every row, liked or not, so that an unlike reaches the lists that show hearts. */
    @Query("SELECT * FROM tb_mine_liked ORDER BY l_create_time DESC")
    fun observeAll(): LiveData<List<LikedEntity>>

    @Query("SELECT * FROM tb_mine_liked WHERE l_status = 1 ORDER BY l_create_time DESC")
    fun observeLiked(): LiveData<List<LikedEntity>>
}
