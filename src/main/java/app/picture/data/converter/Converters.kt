package app.picture.data.converter

import androidx.room.TypeConverter
import java.util.Date

/** Room converters of pic_video.db: dates are kept as epoch milliseconds. */
class Converters {
    @TypeConverter
    fun fromTime(value: Long): Date = Date(value)

    @TypeConverter
    fun toTime(date: Date): Long = date.time
}
