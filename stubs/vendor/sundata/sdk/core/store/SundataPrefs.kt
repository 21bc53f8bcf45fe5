// Stand-in for the Sundata analytics vendor SDK preferences (vendor.sundata.sdk.core.store.SundataPrefs), in the
// application the core was given.
package vendor.sundata.sdk.core.store

import android.content.Context
import android.content.SharedPreferences
import vendor.sundata.sdk.core.SundataCore

object SundataPrefs {
    @JvmStatic
    fun prefs(): SharedPreferences =
        SundataCore.instance().context!!.getSharedPreferences("sundata", Context.MODE_PRIVATE)
}
