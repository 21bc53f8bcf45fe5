/*
 * Shows the privacy prompt through ComplianceChecker. The prompt's result is wired to a
 * PrivacyPromptAction, which holds the flow's continuation, the PrivacyPresenter and the shared
 * consent flag.
 */
package splash.flow

import app.framework.data.privacy.settings.PrivacyPresenter
import app.base.service.config.privacy.check.ComplianceChecker as UserProfileManager
import com.calrinex.splash.AbsSplashFragment
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

suspend fun privacyConsentCoroutine(
    fragment: AbsSplashFragment,
    resultCont: Continuation<Boolean>,
    adService: PrivacyPresenter,
    consentFlag: Ref.BooleanRef,
) {
    AbsSplashFragment.getSplashViewModel(fragment)
    val coordinatorListener = PrivacyPromptAction(fragment, resultCont, adService, consentFlag)
    // The first argument is false. The PrivacyPromptAction is wrapped in InvertingCallback before
    // it is passed in.
    UserProfileManager.showPrivacy(false, InvertingCallback(coordinatorListener))
}
