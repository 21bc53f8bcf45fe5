package app.modular.api.route

/**
 * A service that names the route of the page it stands for.
 */
interface RouteProvider {
    fun getRoute(): String?
}
