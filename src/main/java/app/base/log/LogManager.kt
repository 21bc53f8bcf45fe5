package app.base.log

/**
 * Whether debug logging is on; the environment switch sets it.
 */
class LogManager private constructor() {
    @Volatile
    var debug = false

    companion object {
        private val INSTANCE = LogManager()

        @JvmStatic
        fun getInstance(): LogManager = INSTANCE
    }
}
