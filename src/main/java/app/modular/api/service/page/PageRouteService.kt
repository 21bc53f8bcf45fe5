package app.modular.api.service.page

import app.modular.api.route.RouteProvider

/** The page that shows the app's base parameters. */
interface PageRouteService : RouteProvider
