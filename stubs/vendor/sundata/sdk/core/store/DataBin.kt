// Stand-in for the Sundata analytics vendor SDK's stored event (vendor.sundata.sdk.core.store.DataBin).
package vendor.sundata.sdk.core.store

import com.google.gson.JsonObject

class DataBin {
    var eventName: String = ""
    var eventType: String = ""
    var args: JsonObject? = null
    var logTime: Long = 0
}
