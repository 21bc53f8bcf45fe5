package app.main.log

import android.util.Log

/**
 * The log backend behind [LogFacade]: makes one [LogWriter] per tag and writes every line to android.util.Log.
 */
class LogDispatcher {

    fun createWriter(tag: String): LogWriter = LogWriter(tag)

    /** [level] is an android.util.Log priority (2 = VERBOSE … 6 = ERROR). */
    fun log(level: Int, tag: String, msg: String, throwable: Throwable?) {
        Log.println(level, tag, if (throwable == null) msg else msg + '\n' + Log.getStackTraceString(throwable))
    }

    companion object {
        @JvmField
        val factory: Lazy<LogDispatcher> = lazy { LogDispatcher() }

        fun getDefault(): LogDispatcher = factory.value
    }
}
