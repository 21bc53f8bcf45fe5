package app.ads.config.audit

import app.framework.data.privacy.settings.PrivacyPresenter
import app.modular.ServiceLocator
import com.didi.drouter.annotation.Service

/**
 * The AuditConfig service: audit mode lasts until the user agrees to the privacy policy.
 */
@Service(function = [AuditConfig::class], cache = 2)
class AuditService : AuditConfig {
    override fun isAudit(): Boolean =
        ServiceLocator.get(PrivacyPresenter::class.java, "")?.isPrivacyAgreed() != true
}
