/*
 * Picks how long the splash progress runs and starts the progress ticker in the view model's
 * scope. The flow resumes straight away without waiting for the ticker.
 */
package splash.flow

import androidx.lifecycle.viewModelScope
import com.calrinex.splash.AbsSplashFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashTimeoutContinuation(val fragment: AbsSplashFragment) : Function1<Continuation<Boolean>, Unit> {
   override fun invoke(cont: Continuation<Boolean>) {
      val viewModel = AbsSplashFragment.getSplashViewModel(fragment)
      // The first launch gets a longer time before the splash is dismissed
      val timeDismiss: Long
      if (viewModel.splashCache.getBoolean("isFirstTime", true)) {
         timeDismiss = 10000L
      } else {
         timeDismiss = 5000L
      }

      // The flag is cleared right after it is read, so only a run where splashCache has no stored
      // flag gets 10000 ms; every later run gets 5000 ms.
      viewModel.splashCache.setBoolean("isFirstTime", false)
      viewModel.logTagLazy.value.error("loadProgress  timeDismiss :" + timeDismiss)
      // The job is kept in launchJob on the view model. Unconfined only applies until withContext
      // moves the work onto IO.
      viewModel.launchJob = viewModel.viewModelScope.launch(Dispatchers.Unconfined) {
         loadProgressCoroutine(viewModel, timeDismiss)
      }
      cont.resume(true)
   }
}
