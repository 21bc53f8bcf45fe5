package app.common.kv

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One value of a KvStore, under "<store>:<key>". */
@Entity(tableName = "kvlite")
data class KvEntity(
    @PrimaryKey val key: String,
    val value: String?,
    @ColumnInfo(defaultValue = "0") val int2: Int = 0,
)
