/*
 * Clickable text span that opens protocol page 1 in the privacy dialog and draws in the theme
 * colour.
 */
package app.splash

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.camera.littlesweets.R
import com.dn.sharingan.splash.DefaultPrivacyDialogFragment

class UserAgreementSpan(
    private val fragment: DefaultPrivacyDialogFragment,
    private val context: Context
) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.openProtocolPage(1)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super is not called, so the default link colour and underline that ClickableSpan applies
        // are skipped. Only the theme colour is set.
        ds.color = ContextCompat.getColor(context, R.color.color_theme)
    }
}
