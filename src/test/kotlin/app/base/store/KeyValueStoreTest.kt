/*
 * Checks that KeyValueStore put/get acts as a one-time hand-over, and that prefs() writes to the
 * same preferences AppConfig.getPrefs() reads.
 */
package app.base.store

import app.main.storage.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyValueStoreTest {

    @Test
    fun handedOverValueArrivesOnce() {
        // getInstance(), instance and get() are all expected to reach one store, since a value put
        // through one is read through the others.
        KeyValueStore.getInstance().put("url", "https://example.org")
        assertEquals("https://example.org", KeyValueStore.instance.get<String>("url"))
        // The first read took the value out, so this second read finds nothing.
        assertNull(KeyValueStore.get().get<String>("url"))
    }

    @Test
    fun prefsIsTheGlobalAppConfigStore() {
        KeyValueStore.prefs().putInt("KEY_START_TIME", 3)
        assertEquals(3, AppConfig.getPrefs().getInt("KEY_START_TIME", 1))
    }
}
