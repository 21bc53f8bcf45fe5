/*
 * Checks ServiceLocator lookups. PrivacyPresenter with an empty alias resolves to one shared
 * PrivacyService through get, resolve or ObjectFactory, and an unknown interface or alias yields
 * null. The last test ties ComplianceChecker's callback and AuditConfig's audit flag to the stored
 * privacy agreement.
 */
package app.modular

import app.ads.config.audit.AuditConfig
import app.base.service.config.privacy.check.ComplianceChecker
import app.framework.data.privacy.settings.PrivacyPresenter
import app.framework.data.privacy.settings.PrivacyService
import app.service.factory.ObjectFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceLocatorTest {

    @Test
    fun serviceWithCache2ComesBackAsOneInstance() {
        val presenter = ServiceLocator.get(PrivacyPresenter::class.java, "")
        assertTrue(presenter is PrivacyService)
        assertSame(presenter, ServiceLocator.resolve(PrivacyPresenter::class.java, ""))
        assertSame(presenter, ObjectFactory.create(PrivacyPresenter::class.java).build())
    }

    @Test
    fun unknownInterfaceOrAliasFindsNothing() {
        assertNull(ServiceLocator.get(Runnable::class.java, ""))
        // Gomore is not registered for PrivacyPresenter, so the lookup returns null rather than
        // the empty-alias service.
        assertNull(ServiceLocator.get(PrivacyPresenter::class.java, "Gomore"))
    }

    @Test
    fun auditModeLastsUntilPrivacyIsAgreed() {
        val agreed = ArrayList<Boolean>()
        // Before agreement the checker reports false and audit mode is on.
        ComplianceChecker.check(false) { agreed.add(it) }
        assertTrue(AuditConfig.isAudit())

        ServiceLocator.get(PrivacyPresenter::class.java, "").setPrivacyAgreed(true)

        ComplianceChecker.check(false) { agreed.add(it) }
        ComplianceChecker.check(true) { agreed.add(it) }
        // Recorded in call order: false before agreement, then true for check(false) and false for
        // check(true) after it.
        assertEquals(listOf(false, true, false), agreed)
        assertFalse(AuditConfig.isAudit())
        // A newly built PrivacyService also reads agreed, so the agreement is stored outside any
        // one instance.
        assertTrue(PrivacyService().isPrivacyAgreed())
    }
}
