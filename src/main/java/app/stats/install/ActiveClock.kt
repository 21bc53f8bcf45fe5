package app.stats.install

import com.sdk.core.data.stats.holder.ActiveStatsHolder

/**
 * When the app was last started, as the report engine recorded it (0 before the first start).
 */
object ActiveClock {
    fun activeTime(): Long = ActiveStatsHolder.stats.store.getLong(ActiveStatsHolder.stats.lastTimeKey, 0)
}
