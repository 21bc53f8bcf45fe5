/*
 * Opens SplashAdActivity twice. With privacy agreed and an ad config set, it expects one ad view
 * in fl_splash_contain, no dialog showing, and the page finishing when the ad's Close text is
 * clicked. Without agreement, it expects the page to finish at once.
 */
package com.dn.picture.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.ads.core.bridge.AdBridge
import app.framework.data.privacy.settings.PrivacyPresenter
import app.home.state.AdConfig
import app.modular.ServiceLocator
import com.camera.littlesweets.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashAdActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first search for the first TextView whose text equals the given string; null if none
     * matches.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun splashAdShowsInItsContainerAndClosingItFinishesThePage() {
        // Agreement and the ad config are set, and the looper idled, before the activity is built,
        // so its setup sees both.
        ServiceLocator.get(PrivacyPresenter::class.java, "")!!.setPrivacyAgreed(true)
        ServiceLocator.get(AdBridge::class.java, "")!!.setConfig(AdConfig.adConfig)
        idle()
        val activity = Robolectric.buildActivity(SplashAdActivity::class.java).setup().get()
        idle()
        val container = activity.findViewById<FrameLayout>(R.id.fl_splash_contain)
        assertEquals(1, container.childCount)
        assertTrue(!activity.dialog.isShowing)
        find(container, "Close")!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun inAuditModeThePageClosesAtOnce() {
        // Without agreement the page is already finishing right after setup.
        ServiceLocator.get(PrivacyPresenter::class.java, "")!!.setPrivacyAgreed(false)
        val activity = Robolectric.buildActivity(SplashAdActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
