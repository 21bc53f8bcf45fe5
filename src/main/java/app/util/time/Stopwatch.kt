package app.util.time

import android.os.SystemClock

/**
 * Measures the time since it was made, in milliseconds.
 */
class Stopwatch {
    private val start = SystemClock.elapsedRealtime()

    fun elapsed(): Long = SystemClock.elapsedRealtime() - start
}
