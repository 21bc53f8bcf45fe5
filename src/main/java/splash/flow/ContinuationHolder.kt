/*
 * Stores the step's continuation in the fragment's readyFlag as a ContinuationCallback, so the
 * step is resumed through that callback instead of here.
 */
package splash.flow

import com.calrinex.splash.AbsSplashFragment
import kotlin.coroutines.Continuation

class ContinuationHolder(val fragment: AbsSplashFragment) : Function1<Continuation<Boolean>, Unit> {
   override fun invoke(cont: Continuation<Boolean>) {
      fragment.readyFlag = ContinuationCallback(cont)
   }
}
