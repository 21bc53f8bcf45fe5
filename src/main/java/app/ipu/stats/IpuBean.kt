package app.ipu.stats

import androidx.room.ColumnInfo
import androidx.room.Entity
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
    val id: Int = 0,

    @ColumnInfo(name = "adType")
    var adType: String,

    // 广告分
    @ColumnInfo(name = "ecpm")
    var ecpm: Long,

    @ColumnInfo(name = "recordTime")
    var recordTime: Long,
)
