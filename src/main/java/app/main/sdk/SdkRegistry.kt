package app.main.sdk

import android.app.Application
import app.modular.ServiceLocator

/**
 * One outside SDK that the splash starts once the privacy policy is agreed.
 */
interface Sdk {
    fun init(app: Application, debug: Boolean)
}

/**
 * The SDKs to start: every Sdk service of the service registry.
 */
object SdkRegistry {
    @JvmStatic
    fun getSdks(): List<Sdk> = ServiceLocator.getAllServices(Sdk::class.java)

    @JvmStatic
    fun getSdkList(): List<Sdk> = getSdks()
}
