/*
 * Holds the immutable audit flag and privacy flag, compared by value.
 */
package app.modular.api.service.config.model

data class AuditSwitchConfig(val isAuditing: Boolean, val isPrivacyEnabled: Boolean)
