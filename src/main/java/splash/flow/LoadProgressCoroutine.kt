/*
 * Runs the progress ticker on the IO dispatcher, off the caller's thread, and returns once the
 * ticker has posted 100.
 */
package splash.flow

import com.calrinex.splash.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadProgressCoroutine(viewModel: SplashViewModel, timeoutMillis: Long) {
    withContext(Dispatchers.IO) {
        loadProgressTicker(viewModel, timeoutMillis)
    }
}
