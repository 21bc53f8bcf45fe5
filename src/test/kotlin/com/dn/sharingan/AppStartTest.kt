/*
 * Checks app start under Robolectric: the manifest's application class is App and its init has set
 * StartupTimer.startTime, and ApiActivityMonitor reports a resumed activity as current and clears
 * it once the activity is paused and stopped.
 */
package com.dn.sharingan

import android.app.Activity
import com.calrinex.core.life.monitor.ApiActivityMonitor
import com.dn.picture.ui.vip.StartupTimer
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationFromManifestRunsItsInit() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertTrue(StartupTimer.startTime > 0)
    }

    @Test
    fun resumedActivityIsTheCurrentOneUntilItStops() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(controller.get(), ApiActivityMonitor.getInstance().currentActivity)
        // Pause and stop run together, so the test does not show which of the two clears the
        // current activity.
        controller.pause().stop()
        assertSame(null, ApiActivityMonitor.getInstance().currentActivity)
    }
}
