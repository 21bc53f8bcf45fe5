/*
 * Checks that KvManager stores opened by name keep separate values and that reopening a name sees
 * an earlier write.
 */
package app.common.kv

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KvManagerTest {

    @Test
    fun storesKeepTheirValuesApart() {
        val splash = KvManager.get().open("Splash")
        assertTrue(splash.getBoolean("isFirstTime", true))
        splash.setBoolean("isFirstTime", false)
        // Reopening Splash reads the false just written, not the default true; Other still falls
        // back to the default.
        assertFalse(KvManager.get().open("Splash").getBoolean("isFirstTime", true))
        assertTrue(KvManager.get().open("Other").getBoolean("isFirstTime", true))
    }
}
