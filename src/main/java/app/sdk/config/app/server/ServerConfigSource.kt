package app.sdk.config.app.server

/**
 * Where the app's server is: scheme and host of the API, and the URL that uploads go to.
 */
interface ServerConfigSource {
    class Endpoint(val scheme: String, val host: String, val uploadUrl: String)

    class Config(val endpoint: Endpoint)

    val config: Config
}
