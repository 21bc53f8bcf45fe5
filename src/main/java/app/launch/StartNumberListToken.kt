/*
 * Captures the generic List<StartNumber?> type so Gson can parse starts_number in Launcher.
 */
package app.launch

import com.dn.stock.http.resp.StartNumber
import com.google.gson.reflect.TypeToken

class StartNumberListToken : TypeToken<List<StartNumber?>?>()
