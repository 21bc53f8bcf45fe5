/*
 * Turns a step continuation into a coroutine launched in the fragment's lifecycleScope, which runs
 * privacyConsentCoroutine. invoke returns right away and leaves the continuation for the prompt's
 * action to resume.
 */
package splash.flow

import androidx.lifecycle.lifecycleScope
import app.framework.data.privacy.settings.PrivacyPresenter
import com.calrinex.splash.AbsSplashFragment
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class PrivacyLauncher(
    val fragment: AbsSplashFragment,
    val adService: PrivacyPresenter,
    val consentFlag: Ref.BooleanRef
) : Function1<Continuation<Boolean>, Unit> {
    override fun invoke(cont: Continuation<Boolean>) {
        fragment.lifecycleScope.launch { privacyConsentCoroutine(fragment, cont, adService, consentFlag) }
    }
}
