/*
 * Runs the launch path from the manifest's launcher intent through SplashActivity. launch builds
 * the activity and runs the clock for one second, consentDialog finds the privacy dialog by its
 * class-name tag, and waitForNextScreens pumps the looper until the splash finishes, then returns
 * the activities it started. The tests cover agreeing on a first run, which leads to MainActivity
 * and then SplashAdActivity, rejecting, which finishes with no next screen, a second run that
 * skips the dialog, and events tracked before agreement that are uploaded once agreement is given.
 */
package com.dn.sharingan.splash

import android.content.Intent
import android.os.Looper
import app.framework.data.privacy.settings.PrivacyPresenter
import app.main.storage.AppConfig
import app.modular.ServiceLocator
import app.provider.ServiceRegistry
import com.dn.picture.ui.SplashAdActivity
import com.dn.sharingan.MainActivity
import com.dn.sharingan.databinding.ActivityMainBinding
import com.sdk.core.data.stats.holder.ActiveStatsHolder
import com.sdk.core.event.EventTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stockserver.LocalStockServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun startServer() {
        LocalStockServer.start()
        // The splash counts this launch as the first (1), which the server's app_open rule leaves
        // without the VIP popup.
        AppConfig.getPrefs().putInt("KEY_START_TIME", 0)
    }

    /**
     * Moves the paused main looper's clock on by millis, running the splash's delayed steps as
     * they come due.
     */
    private fun runFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Starts the activity that the launcher intent names, as the launcher does. */
    private fun launch(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Checks that the manifest's launcher intent names SplashActivity.
        assertEquals(SplashActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        runFor(1000)
        return activity
    }

    private fun consentDialog(activity: SplashActivity) = activity.supportFragmentManager
        .findFragmentByTag(DefaultPrivacyDialogFragment::class.java.name) as DefaultPrivacyDialogFragment?

    /** The screens the splash opens once its steps are done, in the order it opens them. */
    private fun waitForNextScreens(activity: SplashActivity): List<Intent> {
        // Up to 50 rounds of 200 ms looper time plus 20 ms of real sleep, which is 10 s of looper
        // time in all, so answers from other threads can reach the main thread.
        repeat(50) {
            runFor(200)
            Thread.sleep(20)
            if (activity.isFinishing) {
                // The started intents come off newest first, so the list is reversed to match the
                // order the screens were opened; the sequence stops at the first null.
                return generateSequence { shadowOf(activity).nextStartedActivity }.toList().reversed()
            }
        }
        // An empty list means the splash did not finish within the rounds.
        return emptyList()
    }

    @Test
    fun firstRunAgreeLeadsToTheMainScreenWithItsTabs() {
        val splash = launch()
        val dialog = consentDialog(splash)
        assertNotNull(dialog)

        dialog!!.mBinding.positive.performClick()
        val screens = waitForNextScreens(splash)

        assertEquals(listOf(MainActivity::class.java.name, SplashAdActivity::class.java.name), screens.map { it.component?.className })
        val next = screens.first()
        assertTrue(ServiceLocator.get(PrivacyPresenter::class.java, "").isPrivacyAgreed())
        // The first intent is used to build the main screen; four tabs show that it started past
        // audit.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, (main.binding as ActivityMainBinding).mainBottomLayout.tabCount)
    }

    @Test
    fun rejectFinishesTheApp() {
        val splash = launch()
        consentDialog(splash)!!.mBinding.negative.performClick()
        runFor(500)

        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(ServiceLocator.get(PrivacyPresenter::class.java, "").isPrivacyAgreed())
    }

    @Test
    fun secondRunSkipsTheDialog() {
        // An agreement already stored counts as a later run: no dialog, straight on to
        // MainActivity.
        ServiceLocator.get(PrivacyPresenter::class.java, "").setPrivacyAgreed(true)
        val splash = launch()

        assertNull(consentDialog(splash))
        assertEquals(MainActivity::class.java.name, waitForNextScreens(splash).firstOrNull()?.component?.className)
    }

    @Test
    fun launchThroughAgreeStartsEventReporting() {
        // A new process: the registry makes its services (the report engine too) afresh, unstarted by earlier tests.
        ServiceRegistry::class.java.getDeclaredField("entries").run { isAccessible = true; set(null, null) }
        val events = EventTracker.getInstance()
        val splash = launch()
        // A copy of what was tracked before agreement, since pending changes once reporting
        // starts.
        val tracked = events.pending.toList()
        assertTrue(tracked.isNotEmpty())

        consentDialog(splash)!!.mBinding.positive.performClick()
        Robolectric.buildActivity(MainActivity::class.java, waitForNextScreens(splash).first()).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // After agreement and the main screen, every earlier event has been uploaded and none is
        // still pending.
        assertTrue(events.uploaded.containsAll(tracked))
        assertTrue(events.pending.none { it in tracked })
        // The freshly made report engine has counted exactly one start.
        assertEquals(1, ActiveStatsHolder.stats.count())
        assertEquals(1, AppConfig.open("modular:Event").getInt("active:times", 0))
    }
}
