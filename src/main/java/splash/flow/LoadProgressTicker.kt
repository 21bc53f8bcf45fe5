/*
 * Posts splash progress every 300 ms as a percentage, from 0 to 100, of timeoutMillis until that
 * time has passed.
 */
package splash.flow

import com.calrinex.splash.SplashViewModel
import kotlinx.coroutines.delay

suspend fun loadProgressTicker(viewModel: SplashViewModel, timeoutMillis: Long) {
    val startMillis = System.currentTimeMillis()
    viewModel.logTagLazy.value.error("loadProgress  time :" + startMillis)
    delay(300L)
    while (true) {
        val elapsed = System.currentTimeMillis() - startMillis
        viewModel.logTagLazy.value.error("loadProgress  timeout :" + elapsed)
        // The value 100 is posted once, on the first tick that reaches or passes the timeout, and
        // then the loop ends.
        if (elapsed >= timeoutMillis) {
            viewModel.statusData.postValue(100)
            return
        }
        // The elapsed share of the timeout, e.g. 2400 ms of 5000 ms gives 2400 * 100 / 5000 = 48.
        viewModel.statusData.postValue((elapsed * 100.0F / timeoutMillis).toInt())
        delay(300L)
    }
}
