/*
 * Checks the repeat guard of the click extension: a second click straight after the first is
 * dropped, and once the main looper clock has moved on by CLICK_INTERVAL_MS a click counts again.
 */
package lib.modular.ui.ext

import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClickTest {

    @Test
    fun repeatedClickWithinIntervalIsDropped() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.click { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // The guard reads a clock that Robolectric moves, so idling for the interval is enough and
        // no real sleep is needed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLICK_INTERVAL_MS))
        view.performClick()
        assertEquals(2, clicks)
    }
}
