/*
 * Feeds IpuChangeObserver a list of ad shows and checks the counters IpuRepository derives from
 * it. Today's figures count only shows timed today, while the totals count every show in the list.
 */
package app.ipu.stats

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IpuChangeObserverTest {

    @Test
    fun todayCountsOnlyTodaysShowsAndNotThisDayOfAnotherYear() {
        val now = Calendar.getInstance()
        // Same day of year four years back, so only a check that also compares the year keeps this
        // show out of today's counts.
        val yearsAgo = Calendar.getInstance().apply {
            add(Calendar.YEAR, -4)
            set(Calendar.DAY_OF_YEAR, now[Calendar.DAY_OF_YEAR])
        }
        IpuChangeObserver.INSTANCE.onChanged(
            listOf(
                IpuBean(1, "video", 120, now.timeInMillis),
                IpuBean(2, "msg", 80, now.timeInMillis),
                IpuBean(3, "video", 300, yearsAgo.timeInMillis)
            )
        )
        // Worked through: today has two shows, one of them video with 120, giving 2, 1 and 120;
        // the totals add the old video, giving 3 shows, 2 videos and a max of 300.
        assertEquals(2, IpuRepository.curAdExposeNum)
        assertEquals(1, IpuRepository.curVideoExposeNum)
        assertEquals(120, IpuRepository.curEcpmMax)
        assertEquals(3, IpuRepository.adExposeTotal)
        assertEquals(2, IpuRepository.videoExposeTotal)
        assertEquals(300, IpuRepository.maxEcpm)
    }
}
