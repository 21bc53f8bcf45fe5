package app.rom

import android.os.Build

/**
 * The system build the app runs on.
 */
object RomInfo {
    data class Rom(val name: String, val version: String)

    fun getRomInfo(): Rom = Rom(Build.DISPLAY ?: "", Build.VERSION.SDK_INT.toString())
}
