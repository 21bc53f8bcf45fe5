package app.modular.api.service.tool

import app.modular.api.route.RouteProvider

/** Names the page that the debug menu's "market params" button opens. */
interface ToolRouteService : RouteProvider
