/*
 * Room access to the kvlite table: lookup by key and insert-or-replace.
 */
package app.common.kv

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface KvDao {
    /**
     * key is backquoted because it is an SQL keyword.
     */
    @Query("SELECT * FROM kvlite WHERE `key` = :key")
    fun get(key: String): KvEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun put(entity: KvEntity)
}
