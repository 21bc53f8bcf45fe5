package com.dn.sharingan

import app.modular.api.service.page.PageRouteService
import com.didi.drouter.annotation.Service

/**
 * The PageRouteService of the debug menu's "base params" button: the test-function grid.
 */
@Service(function = [PageRouteService::class], cache = 2)
class DebugMainRouteService : PageRouteService {
    override fun getRoute(): String = "/debug/main"
}
