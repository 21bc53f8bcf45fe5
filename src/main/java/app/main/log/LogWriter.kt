/*
 * Forwards log calls at five Android priorities to the shared LogDispatcher, joining this writer's
 * tag and the sub-tag into one tag. The short and alternate names are aliases of those five.
 */
package app.main.log

import android.util.Log

/**
 * A tagged log sink. Each call takes a sub-tag (appended to this writer's tag), the message and an optional throwable.
 */
class LogWriter(val tag: String) {

    /**
     * The tags are joined with no separator: tag "image" and sub ".load" give "image.load".
     */
    private fun write(level: Int, sub: String, msg: String, t: Throwable?) =
        LogDispatcher.getDefault().log(level, tag + sub, msg, t)

    fun verbose(sub: String, msg: String, t: Throwable?) = write(Log.VERBOSE, sub, msg, t)
    fun debug(sub: String, msg: String, t: Throwable?) = write(Log.DEBUG, sub, msg, t)
    fun info(sub: String, msg: String, t: Throwable?) = write(Log.INFO, sub, msg, t)
    fun warn(sub: String, msg: String, t: Throwable?) = write(Log.WARN, sub, msg, t)
    fun error(sub: String, msg: String, t: Throwable?) = write(Log.ERROR, sub, msg, t)

    fun v(sub: String, msg: String, t: Throwable?) = verbose(sub, msg, t)
    fun d(sub: String, msg: String, t: Throwable?) = debug(sub, msg, t)
    fun i(sub: String, msg: String, t: Throwable?) = info(sub, msg, t)
    fun e(sub: String, msg: String, t: Throwable?) = error(sub, msg, t)
    /**
     * log maps to INFO and print maps to DEBUG.
     */
    fun log(sub: String, msg: String, t: Throwable?) = info(sub, msg, t)
    fun print(sub: String, msg: String, t: Throwable?) = debug(sub, msg, t)
}
