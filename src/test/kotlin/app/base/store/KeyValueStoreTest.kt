package app.base.store

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import app.main.storage.AppConfig
import lib.modular.base.core.ModularBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyValueStoreTest {

    @Test
    fun handedOverValueArrivesOnce() {
        KeyValueStore.getInstance().put("url", "https://example.org")
        assertEquals("https://example.org", KeyValueStore.instance.get<String>("url"))
        assertNull(KeyValueStore.get().get<String>("url"))
    }

    @Test
    fun prefsIsTheGlobalAppConfigStore() {
        ModularBase.app = RuntimeEnvironment.getApplication()
        KeyValueStore.prefs().putInt("KEY_START_TIME", 3)
        assertEquals(3, AppConfig.getPrefs().getInt("KEY_START_TIME", 1))
    }
}
