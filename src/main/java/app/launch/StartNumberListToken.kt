package app.launch

import com.dn.stock.http.resp.StartNumber
import e.s.d.c.a

/**
 * Launcher reads this instance's type to parse starts_number as a list.
 */
class StartNumberListToken : a<List<StartNumber?>?>()
