package app.modular.common.config

/**
 * Which server config the ad and event services (gates) use: test or release.
 */
object GatesServiceConfigService {
    @Volatile
    var isTestEnvironment = false
        private set

    fun switchEnvironment(test: Boolean) {
        isTestEnvironment = test
    }
}
