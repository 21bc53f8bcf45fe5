package app.base.service.config.privacy.check

import app.framework.data.privacy.settings.PrivacyPresenter
import app.modular.ServiceLocator
import app.modular.common.function.ValueConsumer

/**
 * Tells the caller whether the privacy policy is already agreed (false with force, so that the
 * dialog shows again).
 */
object ComplianceChecker {
    @JvmStatic
    fun check(force: Boolean, consumer: ValueConsumer<in Boolean>) {
        val agreed = ServiceLocator.get(PrivacyPresenter::class.java, "")?.isPrivacyAgreed() ?: false
        consumer.accept(!force && agreed)
    }

    @JvmStatic
    fun showPrivacy(force: Boolean, consumer: ValueConsumer<in Boolean>) = check(force, consumer)
}
