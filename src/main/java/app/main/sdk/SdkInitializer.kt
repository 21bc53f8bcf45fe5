/*
 * Calls init on each Sdk in list order; an exception from one skips the rest, and initialize is an
 * alias.
 */
package app.main.sdk

import android.app.Application

/**
 * Starts the given SDKs in order.
 */
object SdkInitializer {
    @JvmStatic
    fun init(sdks: List<Sdk>, app: Application, debug: Boolean) {
        for (sdk in sdks) {
            sdk.init(app, debug)
        }
    }

    @JvmStatic
    fun initialize(sdks: List<Sdk>, app: Application, debug: Boolean) = init(sdks, app, debug)
}
