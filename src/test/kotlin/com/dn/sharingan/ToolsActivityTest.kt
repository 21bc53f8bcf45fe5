/*
 * Checks the link tester in ToolsActivity. open types a URL, taps the js_test button, replays the
 * started intent into ContainerActivity and returns what the hosted WebFragment loaded. A typed
 * URL is loaded as it is. An empty field loads the bundled js/test.html asset, which the test also
 * reads to check that it calls window.dnwx.sendCommand.
 */
package com.dn.sharingan

import android.os.Looper
import android.widget.EditText
import com.calrinex.ui.activity.ContainerActivity
import com.camera.littlesweets.R
import com.dn.picture.ui.web.WebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolsActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Types url (none when empty), taps the button and opens the page it starts; the URL the web page loads. */
    private fun open(url: String): String? {
        val activity = Robolectric.buildActivity(ToolsActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.link_edit_text).setText(url)
        activity.findViewById<android.view.View>(R.id.js_test).performClick()
        idle()
        // The tool only starts an intent. Robolectric records it, and building ContainerActivity
        // from it plays the part of the system opening the page.
        val intent = shadowOf(activity).nextStartedActivity
        val page = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        idle()
        val fragment = page.supportFragmentManager.fragments.single() as WebFragment
        // lastLoadedUrl is the URL the WebView was last told to load.
        return shadowOf(fragment.webView).lastLoadedUrl
    }

    @Test
    fun opensTheTypedUrlInTheWebPage() {
        assertEquals("https://example.org/page.html", open("https://example.org/page.html"))
    }

    @Test
    fun anEmptyFieldOpensTheBundledTestPage() {
        assertEquals("file:///android_asset/js/test.html", open(""))
        val page = RuntimeEnvironment.getApplication().assets.open("js/test.html").bufferedReader().readText()
        assertTrue(page.contains("window.dnwx.sendCommand"))
    }
}
