/*
 * Styles a piece of text as a tappable link that opens the member agreement page in a web view,
 * using the host view's context.
 */
package app.vip.callback.discount

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.launch.AgreementUrls
import com.dn.picture.ui.vip.widget.VipSubscribeView
import app.kit.web.WebViewLauncher

class MembershipAgreementSpan(private val view: VipSubscribeView, private val color: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        WebViewLauncher.launch(
            this.view.context, WebViewLauncher.Params(
                AgreementUrls.getMemberUrl()
            )
        )
    }

    /**
     * Super is not called, so the default underline and link color are not applied; zeroing link
     * and background color leaves only the given color.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.linkColor = 0
        ds.bgColor = 0
        ds.setColor(this.color)
    }
}
