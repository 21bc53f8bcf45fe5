// Stand-in for the analytics SDK's app-start statistics (com.sdk.core.data.stats.holder.ActiveStatsHolder):
// a start count, the last start time and the starts of the day, kept in the SDK's own preferences.
package com.sdk.core.data.stats.holder

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

object ActiveStatsHolder {
    @JvmField
    val stats = Stats()

    class Stats {
        val countKey = "active_count"
        val lastTimeKey = "active_last_time"
        val dayCountKey = "active_day_count"
        val store = Store()

        fun count(): Int = store.getInt(countKey, 0)

        fun setDayCount(count: Int) = store.putInt(dayCountKey, count)
    }

    class Store {
        private val prefs: SharedPreferences by lazy {
            val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
            app.getSharedPreferences("sdk_core_stats", Context.MODE_PRIVATE)
        }

        fun getInt(key: String, def: Int): Int = prefs.getInt(key, def)
        fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
        fun getLong(key: String, def: Long): Long = prefs.getLong(key, def)
        fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    }
}
