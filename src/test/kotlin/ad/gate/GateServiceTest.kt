/*
 * Robolectric tests that drive the ad bridge the way the app does. Each test shows or requests an
 * ad for one of AdConfig's slots, runs the main looper, then checks the callbacks recorded by
 * recorder and the views or dialog the ad produced. For the reward ad it also checks the tracked
 * impression events and the stored rows. Events are kept in arrival order, so assertions compare
 * whole lists.
 */
package ad.gate

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.ads.core.bridge.AdBridge
import app.ads.core.bridge.callback.AdLoadCallback
import app.ads.core.bridge.callback.AdShowCallback
import app.ads.core.bridge.host.ActivityHost
import app.ads.core.bridge.host.ViewGroupHost
import app.ads.core.bridge.model.AdInfo
import app.home.state.AdConfig
import app.modular.ServiceLocator
import com.camera.littlesweets.R
import com.components.ipu.db.IpuDataBase
import com.sdk.core.event.EventTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GateServiceTest {

    private val events = mutableListOf<String>()
    private lateinit var bridge: AdBridge

    /**
     * Turns each show callback into a short string in events, where the info entry carries the ad
     * id.
     */
    private val recorder = object : AdShowCallback {
        override fun onShown() { events += "shown" }
        override fun onAdInfo(adInfo: AdInfo?) { events += "info:${adInfo?.adId}" }
        override fun onAdClicked() { events += "clicked" }
        override fun onAdClosed() { events += "closed" }
        override fun onShowError(code: Int, message: String) { events += "error:$code" }
    }

    @Before
    fun startAds() {
        // as the splash does: the bridge is looked up and handed the app's slots
        bridge = ServiceLocator.get(AdBridge::class.java, "")!!
        bridge.configure(AdConfig.adConfig)
        idle()
    }

    /**
     * Runs all tasks queued on the main looper, so posted ad work completes before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first search for a TextView whose text equals the given text exactly; the !! fails the
     * test when none exists.
     */
    private fun clickText(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
    }

    private fun tracked(name: String) = EventTracker.getInstance().pending.count { it.name == name }

    @Test
    fun rewardAdReportsTheRewardAndCountsTheImpression() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Baseline count, taken because the pending list can already hold some impressions.
        val impressions = tracked("ad_impression")
        bridge.showAd("video", AdConfig.freeVideoSlot.slotId, ActivityHost(activity), null, recorder)
        idle()
        // Before the dialog is closed, only the ad info has arrived.
        assertEquals(listOf("info:" + AdConfig.freeVideoSlot.slotId), events)
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Close")
        // the reward comes to the caller as onShown, before the close
        assertEquals(listOf("shown", "closed"), events.drop(1))
        // Exactly one impression was added by this show.
        assertEquals(impressions + 1, tracked("ad_impression"))
        val impression = EventTracker.getInstance().pending.last { it.name == "ad_impression" }
        // The impression carries the slot's space id and slot id under space_id and rit_id.
        assertEquals(AdConfig.freeVideoSlot.spaceId, impression.params["space_id"])
        assertEquals(AdConfig.freeVideoSlot.slotId, impression.params["rit_id"])
        // Lets queued main-looper work finish before the ipu_table row count is read.
        idle()
        val rows = IpuDataBase.instance!!.openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM ipu_table WHERE adType = 'video'").use { it.moveToFirst(); it.getInt(0) }
        // The test asks for at least one row, since rows may exist from before this test.
        assertTrue(rows >= 1)
    }

    @Test
    fun feedAdShowsInTheHostContainerAndDislikeClearsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        bridge.showAd("msg", AdConfig.messageSlot.slotId, ViewGroupHost(container), null, recorder)
        idle()
        // The feed ad view is added as the container's only child.
        assertEquals(1, container.childCount)
        assertEquals(listOf("info:" + AdConfig.messageSlot.slotId), events)
        // A click on the ad image reports clicked, and the dislike button then removes the ad
        // view.
        container.findViewById<View>(R.id.iv_listitem_image).performClick()
        assertEquals("clicked", events.last())
        container.findViewById<View>(R.id.iv_listitem_dislike).performClick()
        assertEquals(0, container.childCount)
    }

    @Test
    fun plaqueAdShowsFullScreenAndCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        bridge.showAd("plaque", AdConfig.plaqueVideoSlot.slotId, ActivityHost(activity), null, recorder)
        idle()
        // The plaque ad is shown as a dialog, and unlike the reward ad it reports no shown event
        // before closed.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        clickText(dialog.window!!.decorView, "Close")
        assertEquals(listOf("info:" + AdConfig.plaqueVideoSlot.slotId, "closed"), events)
    }

    @Test
    fun unknownSlotAnswersTheMissingSpaceError() {
        var error = 0
        // An unknown slot id fails at request time with error code 500005 and leaves nothing
        // cached for hasAd.
        bridge.requestAd("", "NO_SUCH_SLOT", object : AdLoadCallback {
            override fun onAdLoadEnd() {}
            override fun onAdLoading() {}
            override fun onLoadError(code: Int, message: String) { error = code }
            override fun onAdLoadStart() {}
            override fun onAdCache() {}
        })
        idle()
        assertEquals(500005, error)
        assertTrue(!bridge.hasAd("NO_SUCH_SLOT"))
    }
}
