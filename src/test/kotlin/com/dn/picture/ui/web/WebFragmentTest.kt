/*
 * Checks the web page route and its JavaScript command bridge. open stores the URL under "url" in
 * KeyValueStore and starts ContainerActivity on the web route. send calls the "dnwx" interface
 * that the fragment registers and returns the last script the WebView evaluated, and answer builds
 * the callback script the page expects. The tests cover a toast command, ad show and load states,
 * the custom VIP overlay, refusal of another origin, and unknown or malformed commands.
 */
package com.dn.picture.ui.web

import android.content.Intent
import android.os.Looper
import android.view.View
import app.ads.core.bridge.AdBridge
import app.base.store.KeyValueStore
import app.home.state.AdConfig
import app.modular.ServiceLocator
import com.calrinex.ui.activity.ContainerActivity
import com.dn.picture.databinding.FragmentWebBinding
import com.selradex.bridge.bridge.CommandBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {

    /**
     * Bridge commands post their work to the main looper, so each step idles it before results are
     * checked.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the web page route as the app does: the URL handed over under "url". */
    private fun open(): WebFragment {
        // Stored before the activity is built, so the page finds the URL when it is created.
        KeyValueStore.get().put("url", "file:///android_asset/bridge.html")
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("component:path", "/vision_picture/web/open/page")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        idle()
        // single() also checks that the route hosts exactly one fragment.
        return activity.supportFragmentManager.fragments.single() as WebFragment
    }

    /** What the page's `window.dnwx.sendCommand(json)` reaches; returns the script sent back to the page. */
    private fun send(fragment: WebFragment, json: String): String? {
        val web = shadowOf(fragment.webView)
        // The ShadowWebView keeps the interfaces added to it, so the test calls the same object
        // the page would.
        val bridge = web.getJavascriptInterface("dnwx") as CommandBridge
        bridge.sendCommand(json)
        idle()
        // This is the latest script for the whole WebView, not for this call, so a null only
        // proves that no command in the test has been answered yet.
        return web.lastEvaluatedJavascript
    }

    /**
     * Backticks quote the callback and the result as JavaScript template literals inside the
     * evaluated URL.
     */
    private fun answer(callback: String, result: String) =
        "javascript:window.jsBridge.postBridgeCallback(`$callback`, `$result`)"

    @Test
    fun pageLoadsTheHandedOverUrlAndShowToastIsAnswered() {
        val fragment = open()
        assertEquals("file:///android_asset/bridge.html", shadowOf(fragment.webView).lastLoadedUrl)

        val script = send(fragment, """{"command":"showToast","params":{"text":"hi","callback":"cb1"}}""")
        // The toast shows the whole params object as JSON, callback included.
        assertEquals("""{"text":"hi","callback":"cb1"}""", ShadowToast.getTextOfLatestToast())
        assertEquals(answer("cb1", """{"message":"showToast Success!!"}"""), script)
    }

    @Test
    fun showAdOfALoadedAdAnswersItsState() {
        // AdBridge gets the ad config before the page opens, so loadAd and showAd know the slot
        // id.
        ServiceLocator.get(AdBridge::class.java, "")!!.configure(AdConfig.adConfig)
        val fragment = open()
        val adId = AdConfig.freeVideoSlot.slotId
        // showing before any load fails: nothing is held for the id
        assertEquals(answer("s0", """{"adState":1}"""),
            send(fragment, """{"command":"showAd","params":{"adId":"$adId","callback":"s0"}}"""))

        // loadAd carries no callback, so its reply is not checked; after it, showing the same id
        // answers state 0.
        send(fragment, """{"command":"loadAd","params":{"adId":"$adId"}}""")
        assertEquals(answer("s1", """{"adState":0}"""),
            send(fragment, """{"command":"showAd","params":{"adId":"$adId","callback":"s1"}}"""))
    }

    @Test
    fun customCommandShowsTheLockedSubscribeOverlayToANonVipUser() {
        val fragment = open()
        val binding = fragment.binding as FragmentWebBinding
        assertEquals(View.GONE, binding.vipSubView.visibility)

        // Nothing in this test makes the user VIP, so the overlay shows with its lock group and
        // the callback reports vip false.
        val script = send(fragment, """{"command":"custom","params":{"callback":"c1"}}""")
        assertEquals(View.VISIBLE, binding.vipSubView.visibility)
        assertEquals(View.VISIBLE, binding.vipSubView.binding.lockGroup.visibility)
        assertEquals(answer("c1", """{"vip":false}"""), script)
    }

    @Test
    fun commandsFromAPageOfAnotherOriginAreRefused() {
        val fragment = open()
        // Once a page of another origin is loaded, the bridge ignores commands, so neither a
        // script nor a toast appears.
        fragment.webView.loadUrl("https://elsewhere.example/page.html")
        assertNull(send(fragment, """{"command":"showToast","params":{"text":"hi","callback":"cb1"}}"""))
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unknownOrMissingCommandsAreNotAnswered() {
        val fragment = open()
        // An unknown name, a missing command field and text that is not JSON all go unanswered,
        // and none of them throws out of sendCommand.
        assertNull(send(fragment, """{"command":"nope","params":{"callback":"x"}}"""))
        assertNull(send(fragment, """{"params":{"callback":"x"}}"""))
        assertNull(send(fragment, "not json"))
    }
}
