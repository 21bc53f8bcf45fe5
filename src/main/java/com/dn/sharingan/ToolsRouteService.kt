package com.dn.sharingan

import app.modular.api.service.tool.ToolRouteService
import com.didi.drouter.annotation.Service

/**
 * The ToolRouteService of the debug menu's "market params" button: the tools page (URL to web page).
 */
@Service(function = [ToolRouteService::class], cache = 2)
class ToolsRouteService : ToolRouteService {
    override fun getRoute(): String = "/debug/tools"
}
