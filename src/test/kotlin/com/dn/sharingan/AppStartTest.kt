package com.dn.sharingan

import com.dn.picture.ui.vip.StartupTimer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
}
