// Stand-in for the Sundata analytics vendor SDK core (vendor.sundata.sdk.core.SundataCore): enabled, keeps the
// application it is given, logs to the Android log.
package vendor.sundata.sdk.core

import android.content.Context
import android.util.Log

class SundataCore private constructor() {
    class Config {
        fun isEnabled(): Boolean = true
    }

    class Logger {
        fun log(tag: String, msg: String) {
            Log.i("sundata", "$tag: $msg")
        }

        fun error(tag: String, msg: String, error: Throwable) {
            Log.e("sundata", "$tag: $msg", error)
        }
    }

    val config = Config()
    val logger = Logger()
    var context: Context? = null

    companion object {
        private val core = SundataCore()

        @JvmStatic
        fun instance(): SundataCore = core
    }
}
