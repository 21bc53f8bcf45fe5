package app.modular.api.service.page

import app.modular.api.route.RouteProvider

/** Names the page that the debug menu's "base params" button opens. */
interface PageRouteService : RouteProvider
