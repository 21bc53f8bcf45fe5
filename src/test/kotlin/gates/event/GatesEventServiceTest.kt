/*
 * Checks event reporting against the analytics SDK's in-memory state. A PageTracker call lands as
 * the last pending EventTracker event with its three custom params. Each ReportEngine.flush adds
 * one to the stored active:times count and to the ActiveStatsHolder count. The second test also
 * backdates the stored last-start time, which forces the per-day count back to one.
 */
package gates.event

import app.ads.core.report.ReportEngine
import app.main.storage.AppConfig
import app.modular.ServiceLocator
import app.stat.PageType
import app.tracking.page.PageTracker
import com.sdk.core.data.stats.holder.ActiveStatsHolder
import com.sdk.core.event.EventTracker
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GatesEventServiceTest {

    @Test
    fun pageTrackerCallArrivesAtTheAnalyticsSdk() {
        PageTracker.trackFunctionPage(PageType.PHOTO_PAGE, "create", "effect")
        val event = EventTracker.getInstance().pending.last()
        assertEquals("functioin_page", event.name)
        assertEquals("show", event.type)
        assertEquals("photo_page", event.params["customize_param_1"])
        assertEquals("create", event.params["customize_param_2"])
        assertEquals("effect", event.params["customize_param_3"])
    }

    @Test
    fun startCountRisesOncePerStartAndTheDayCountResetsOnANewDay() {
        val engine = ServiceLocator.get(ReportEngine::class.java, "")!!
        engine.start()
        val stats = ActiveStatsHolder.stats
        // The baselines are read after start, so the later checks are relative to whatever start
        // already counted.
        val times = AppConfig.open("modular:Event").getInt("active:times", 0)
        val count = stats.count()

        // Here each flush counts as one start, so two flushes raise both counts by two.
        engine.flush()
        engine.flush()
        assertEquals(times + 2, AppConfig.open("modular:Event").getInt("active:times", 0))
        assertEquals(count + 2, stats.count())
        val today = stats.store.getInt(stats.dayCountKey, 0)
        // Only a lower bound, since the day count includes any starts already stored for today.
        assertEquals(true, today >= 2)

        // the last start on this day of the year, four years ago: a new day
        val then = Calendar.getInstance()
        val dayOfYear = then[Calendar.DAY_OF_YEAR]
        then.add(Calendar.YEAR, -4)
        then[Calendar.DAY_OF_YEAR] = dayOfYear
        // The backdated time stored under lastTimeKey makes the next flush see a new day, so the
        // day count restarts at 1 while the total still rises by one.
        stats.store.putLong(stats.lastTimeKey, then.timeInMillis)
        engine.flush()
        assertEquals(1, stats.store.getInt(stats.dayCountKey, 0))
        assertEquals(count + 3, stats.count())
    }
}
