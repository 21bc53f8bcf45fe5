/*
 * Room access to ipu_table: queryAll gives rows that update live, and insert adds one row,
 * replacing any row with the same ipuId.
 */
package app.ipu.stats

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface IpuDao {
    @Query("SELECT * FROM ipu_table")
    fun queryAll(): LiveData<List<IpuBean>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(ipuBean: IpuBean)

}
