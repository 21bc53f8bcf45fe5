// Stand-in for the Sundata analytics vendor SDK's shared Gson (vendor.sundata.sdk.util.GsonHolder).
package vendor.sundata.sdk.util

import com.google.gson.Gson

object GsonHolder {
    var gson: Gson? = null
}
