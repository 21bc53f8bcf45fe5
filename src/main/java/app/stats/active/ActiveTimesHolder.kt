package app.stats.active

import com.sdk.core.data.stats.holder.ActiveStatsHolder
import java.util.Calendar

/**
 * The app-start counts that the report engine keeps: all starts, and the starts of today.
 */
object ActiveTimesHolder {
    val counter = Counter()

    class Counter {
        fun totalCount(): Int = ActiveStatsHolder.stats.count()

        // The day count belongs to the day of the last start; on a later day none are counted yet.
        fun todayCount(): Int {
            val stats = ActiveStatsHolder.stats
            val last = Calendar.getInstance().apply { timeInMillis = stats.store.getLong(stats.lastTimeKey, 0) }
            val now = Calendar.getInstance()
            val today = now[Calendar.YEAR] == last[Calendar.YEAR] && now[Calendar.DAY_OF_YEAR] == last[Calendar.DAY_OF_YEAR]
            return if (today) stats.store.getInt(stats.dayCountKey, 0) else 0
        }
    }
}
