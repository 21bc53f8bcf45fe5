package app.modular.api.service.environment

import app.base.service.config.env.EnvironmentType

/**
 * The environment the app runs against: test (debug) or release, its type, whether logs are on,
 * and its servers. EnvironmentService hands it out; the debug menu switches it.
 */
class EnvironmentInfo(
    @JvmField var debug: Boolean,
    @JvmField var domains: DomainInfo,
    @JvmField var type: EnvironmentType,
    @JvmField var logEnabled: Boolean,
)
