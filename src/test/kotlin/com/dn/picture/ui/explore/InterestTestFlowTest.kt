/*
 * Walks an interest test from the explore list through its intro page and questions to a saved
 * result, against LocalStockServer. ExploreItemFragment is hosted in a plain FragmentActivity.
 * Each later page is built by nextPage from the intent the previous page started, so taps and
 * nextPage calls must alternate in the order the pages start. waitMain mixes short real sleeps
 * with advances of the main clock, so work finishing on other threads and delayed main-thread
 * posts both get to run.
 */
package com.dn.picture.ui.explore

import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import app.launch.PermissionHelper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrinex.ui.activity.ContainerActivity
import com.camera.littlesweets.R
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stockserver.LocalStockServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InterestTestFlowTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun nextPage(): ContainerActivity {
        // Idles first so a start posted to the main looper has happened before the intent is
        // taken.
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
    }

    private fun waitMain(ms: Long) {
        // Runs 20 steps of a 10 ms real sleep plus ms/20+1 of main clock. For example, 300
        // advances the clock 20 × 16 = 320 ms.
        repeat(20) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 20 + 1))
        }
    }

    private fun tapOption(page: ContainerActivity, index: Int) {
        val list = page.findViewById<RecyclerView>(R.id.rv_test_item)
        // Lays out at 1000 by 2000 so the option rows have view holders to click.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    /** Opens the first test of the explore list at its first question. */
    private fun openFirstQuestion(): ContainerActivity {
        LocalStockServer.start()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val explore = ExploreItemFragment().apply { arguments = bundleOf("pos_id" to 0) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, explore).commitNow()
        // Waits up to 200 × 20 ms of main clock for the list to load. Once items arrive, the
        // remaining passes only repeat the check.
        repeat(200) { if (explore.interestAdapter.itemCount == 0) waitMain(20) }
        val cards = explore.binding.rvVideo
        cards.measure(0, 0); cards.layout(0, 0, 1000, 4000)
        // The server's list is expected to hold three tests.
        assertEquals(3, explore.interestAdapter.itemCount)
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_interest_start_test).performClick()
        val intro = nextPage()
        val home = intro.supportFragmentManager.fragments.filterIsInstance<InterestingHomeFragment>().single()
        // The intro page shows the first test's title as served.
        assertEquals("你的性格色彩", home.binding.tvTitle.text.toString())

        home.binding.tvStartTest.performClick()
        val test = nextPage()
        waitMain(100)
        return test
    }

    @Test
    fun testRunsFromTheListThroughItsQuestionsToAResultThatIsSaved() {
        val test = openFirstQuestion()
        val title = test.findViewById<TextView>(R.id.tv_test_title)
        assertEquals("周末你更想怎么过？", title.text.toString())
        val number = test.findViewById<TextView>(R.id.tv_test_cur_no)
        assertEquals("第一题", number.text.toString())

        tapOption(test, 0)
        // Advancing 300 ms lets the page move on to the second question.
        waitMain(300)
        assertEquals("朋友聚会时你通常是？", title.text.toString())
        assertEquals("第二题", number.text.toString())

        tapOption(test, 1)
        // After the last answer, 1300 ms lets the test page finish and start the result page.
        waitMain(1300)
        assertTrue(test.isFinishing)
        val result = nextPage().supportFragmentManager.fragments.filterIsInstance<InterestingTestResultFragment>().single()
        waitMain(100)
        assertEquals("蓝色：温和的倾听者", result.binding.tvTitle.text.toString())
        assertNotNull(result.binding.resultImage.drawable)
        // The VIP icon stays INVISIBLE for a user without VIP.
        assertEquals(View.INVISIBLE, result.binding.pBar.binding.vipIcon.visibility) // not VIP

        // Granting the storage permissions in advance lets the save go ahead without a permission
        // request.
        shadowOf(app).grantPermissions(*PermissionHelper.STORAGE_PERMISSIONS)
        result.binding.pBar.binding.ivFunc.performClick()
        repeat(100) { if (ShadowToast.getTextOfLatestToast() == null) waitMain(20) }
        assertEquals(app.getString(R.string.explore_interest_test_result_save_success), ShadowToast.getTextOfLatestToast())
        // The shadow content resolver records each insert. Exactly one goes to the external images
        // collection.
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/jpeg", saved.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
    }

    @Test
    fun titleBarBackOnTheFirstQuestionClosesTheTest() {
        val test = openFirstQuestion()
        test.findViewById<View>(R.id.iv_return).performClick()
        waitMain(100)
        assertTrue(test.isFinishing)
        // The title is still the first question's, so back closed the test without moving to
        // another question.
        assertEquals("周末你更想怎么过？", test.findViewById<TextView>(R.id.tv_test_title).text.toString())
    }
}
