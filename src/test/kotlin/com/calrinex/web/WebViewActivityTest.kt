/*
 * Checks that WebViewLauncher builds an intent that WebViewActivity turns into a page load of the
 * given URL with JavaScript enabled. It also checks that WebViewActivity finishes when started
 * with no such request.
 */
package com.calrinex.web

import android.app.Activity
import app.kit.web.WebViewLauncher
import com.calrinex.web.databinding.ActivityWebBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun launcherOpensTheUrlInTheWebPage() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewLauncher.launch(host, WebViewLauncher.Params("https://h5.agreement.example/privacy.html"))

        val intent = shadowOf(host).nextStartedActivity
        // The launcher's intent is replayed into a new WebViewActivity, since Robolectric only
        // records starts.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = (web.binding as ActivityWebBinding).webView
        assertEquals("https://h5.agreement.example/privacy.html", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
    }

    @Test
    fun withoutARequestThePageCloses() {
        // Built with a default intent carrying no launcher params, so setup ends with the page
        // finishing.
        val web = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        assertTrue(web.isFinishing)
    }
}
