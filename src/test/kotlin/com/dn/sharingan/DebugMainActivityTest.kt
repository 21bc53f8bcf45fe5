/*
 * Drives the grid of debug functions in DebugMainActivity. clickRow builds a fresh activity,
 * clicks the row at an adapter position and returns the activity for checks. Row 2 starts
 * SplashAdActivity, and row 0 places a feed ad only once privacy is agreed.
 */
package com.dn.sharingan

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.ads.core.bridge.AdBridge
import app.framework.data.privacy.settings.PrivacyPresenter
import app.home.state.AdConfig
import app.modular.ServiceLocator
import com.camera.littlesweets.R
import com.dn.picture.ui.SplashAdActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DebugMainActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the grid and clicks its row at position. */
    private fun clickRow(position: Int): DebugMainActivity {
        val activity = Robolectric.buildActivity(DebugMainActivity::class.java).setup().get()
        idle()
        val grid = activity.findViewById<RecyclerView>(R.id.func_container)
        // The holder exists only if the row is laid out; the !! fails the test if the position is
        // off screen or out of range.
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        return activity
    }

    @Test
    fun splashAdRowOpensTheSplashAdPage() {
        val activity = clickRow(2)
        assertEquals(SplashAdActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun feedRowShowsAFeedAdOnlyOutsideAudit() {
        // The ad config is set first, so an ad that fails to show is down to the privacy state
        // alone.
        ServiceLocator.get(AdBridge::class.java, "")!!.setConfig(AdConfig.adConfig)
        assertEquals(0, clickRow(0).findViewById<android.view.ViewGroup>(R.id.fl_ad_contain).childCount)

        // Agreeing to privacy leaves audit mode; each clickRow builds a new activity, so the
        // second count comes from a fresh grid.
        ServiceLocator.get(PrivacyPresenter::class.java, "")!!.setPrivacyAgreed(true)
        idle()
        assertEquals(1, clickRow(0).findViewById<android.view.ViewGroup>(R.id.fl_ad_contain).childCount)
    }
}
