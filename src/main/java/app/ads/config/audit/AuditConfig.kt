package app.ads.config.audit

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.framework.data.privacy.settings.PrivacyPresenter
import app.modular.ServiceLocator
import app.modular.api.service.config.model.AdSwitchConfig
import app.modular.api.service.config.model.AuditSwitchConfig

/**
 * Whether the app is in audit mode: no ads, no purchase prompts, and the tabs marked for audit
 * hidden. Without a registered service the callers count it as on.
 */
interface AuditConfig {
    fun isAudit(): Boolean

    fun audit(): Boolean = isAudit()

    companion object {
        fun isAudit(): Boolean = ServiceLocator.get(AuditConfig::class.java, "")?.isAudit() ?: true

        private val status: LiveData<Boolean> by lazy {
            ServiceLocator.get(PrivacyPresenter::class.java, "").getAuditStatus()
        }

        val privacyInfo: LiveData<AuditSwitchConfig> by lazy {
            status.map { AuditSwitchConfig(it, true) }
        }

        val cfgInfo: LiveData<AdSwitchConfig> by lazy {
            status.map { AdSwitchConfig(!it, !it, !it) }
        }
    }
}
