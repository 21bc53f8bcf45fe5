/*
 * Clickable span that opens the auto-renewal agreement page in the web view. It draws its text in
 * the given colour and makes the link and background colours transparent, so only that colour
 * shows.
 */
package com.dn.picture.ui.vip.widget

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.kit.web.WebViewLauncher
import app.launch.AgreementUrls

class AutoRenewAgreementSpan(private val context: Context, private val color: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        val page = WebViewLauncher.Params(AgreementUrls.getAutoRenewUrl())
        WebViewLauncher.launch(context, page)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.linkColor = Color.TRANSPARENT
        ds.bgColor = Color.TRANSPARENT
        ds.color = color
    }
}
