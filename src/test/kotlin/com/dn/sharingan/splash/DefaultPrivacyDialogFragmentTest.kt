/*
 * Checks the privacy consent dialog. show adds it to a plain FragmentActivity through
 * showAndObserve and collects every emitted result into lastResults. The content text holds two
 * clickable spans; they open WebViewActivity with the privacy URL and the user agreement URL, each
 * handed over as a WebRequest under "web.req" in KeyValueStore. The positive button emits -1 and
 * the negative button -2.
 */
package com.dn.sharingan.splash

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.fragment.app.FragmentActivity
import app.base.store.KeyValueStore
import app.launch.AgreementUrls
import app.web.model.WebRequest
import com.calrinex.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultPrivacyDialogFragmentTest {

    private fun show(): Pair<FragmentActivity, DefaultPrivacyDialogFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = DefaultPrivacyDialogFragment()
        val results = mutableListOf<Int>()
        // Every emitted result is added to the list; idling lets the dialog commit before its
        // binding is touched.
        dialog.showAndObserve(activity.supportFragmentManager, "privacy").subscribe { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        // Each show gets a new list, so the second dialog's results are checked without the first
        // one's.
        lastResults = results
        return activity to dialog
    }

    private var lastResults = mutableListOf<Int>()

    @Test
    fun linksOpenTheAgreementPages() {
        val (activity, dialog) = show()
        val text = dialog.mBinding.content.text as Spanned
        // Sorting by span start makes index 0 the first link in the text, whatever order getSpans
        // returns.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(2, spans.size)

        spans[0].onClick(dialog.mBinding.content)
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(AgreementUrls.getPrivacyUrl(), KeyValueStore.get().get<WebRequest>("web.req")?.url)

        spans[1].onClick(dialog.mBinding.content)
        // Takes the second started intent off the queue; only the stored URL is asserted for this
        // link.
        shadowOf(activity).nextStartedActivity
        assertEquals(AgreementUrls.getUserAgreementUrl(), KeyValueStore.get().get<WebRequest>("web.req")?.url)
    }

    @Test
    fun agreeAndRejectGiveTheirResults() {
        val (_, dialog) = show()
        dialog.mBinding.positive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-1), lastResults)

        val (_, second) = show()
        second.mBinding.negative.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-2), lastResults)
    }
}
