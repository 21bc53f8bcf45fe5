package app.ipu.stats

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(
    tableName = "ipu_table",
)
/**
 * Row of ipu_table; the default id 0 lets Room assign the key on insert.
 */
data class IpuBean(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ipuId", typeAffinity = ColumnInfo.INTEGER)
    @JvmField val id: Int = 0,

    @ColumnInfo(name = "adType")
    @JvmField var adType: String,

    // 广告分
    @ColumnInfo(name = "ecpm")
    @JvmField var ecpm: Long,

    @ColumnInfo(name = "recordTime")
    @JvmField var recordTime: Long,
) {
    // one impression: the count is always 1, as each show is its own row
    @Ignore
    constructor(id: Int, adType: String, ecpm: Long, recordTime: Long, count: Int) : this(id, adType, ecpm, recordTime)
}
