package app.modular.api.service.tool

import app.modular.api.route.RouteProvider

/** The page that shows the market (channel) parameters. */
interface ToolRouteService : RouteProvider
