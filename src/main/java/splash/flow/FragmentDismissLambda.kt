/*
 * A step that calls onSplashFinished on the fragment; it does not use or resume the continuation.
 */
package splash.flow

import com.calrinex.splash.AbsSplashFragment
import kotlin.coroutines.Continuation

class FragmentDismissLambda(val fragment: AbsSplashFragment) : Function1<Continuation<*>, Unit> {
   override fun invoke(cont: Continuation<*>) {
      fragment.onSplashFinished()
   }
}
