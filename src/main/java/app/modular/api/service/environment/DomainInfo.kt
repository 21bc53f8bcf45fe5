package app.modular.api.service.environment

/**
 * The servers of one environment; sensorsUrl is the host that the analytics reporter sends to.
 */
class DomainInfo(
    @JvmField val gatesUrl: String,
    @JvmField val attributionUrl: String,
    @JvmField val apiUrl: String,
    @JvmField val sensorsUrl: String,
)
