package app.framework.data.privacy.settings

/**
 * Whether the user agreed to the user agreement and privacy policy.
 */
interface PrivacySettings {
    fun isPrivacyAgreed(): Boolean
    fun setPrivacyAgreed(agreed: Boolean)
}
