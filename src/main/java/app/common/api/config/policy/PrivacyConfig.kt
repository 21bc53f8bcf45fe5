package app.common.api.config.policy

/**
 * Where the user agreement and the privacy policy are published.
 */
interface PrivacyConfig {
    val agreementUrl: String?
    val privacyUrl: String?
}
