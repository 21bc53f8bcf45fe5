/*
 * Shows the startup privacy consent dialog. It logs a show event, puts the app name in the title,
 * and builds a consent message in which the two bracketed document titles are coloured and made
 * clickable. The agree and reject buttons each log a click under the same action path and close
 * the dialog with a result code: -1 for agree and -2 for reject. openProtocolPage maps a type
 * index to a web page.
 */
package com.dn.sharingan.splash

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import stat.sdk.path.PathUtils
import app.launch.AgreementUrls
import app.tracking.page.PlainPageTracker
import app.splash.PrivacyPolicySpan
import app.splash.UserAgreementSpan
import lib.modular.ui.ext.click as setOnSafeClick
import app.base.ui.toast.showToast
import app.kit.web.WebViewLauncher
import app.util.getAppContext
import com.camera.littlesweets.R
import com.dn.sharingan.databinding.DefaultPrivacyDialogBinding
import com.calrinex.ui.dialog.ADataBindingDialogFragment
import java.util.LinkedHashMap

/**
 * 默认隐私协议对话框
 */
class DefaultPrivacyDialogFragment : ADataBindingDialogFragment<DefaultPrivacyDialogBinding>(
    R.layout.default_privacy_dialog
) {

    override fun initViews() {
        val showParams = LinkedHashMap<String, String>()
        PathUtils.appendActionPath(showParams, "protocol_popup")
        PlainPageTracker.trackShow("app_start", showParams)

        val appName = getAppContext().getString(R.string.app_name)
        mBinding.titleText.text = String.format(getString(R.string.splash_welcome), appName)

        // Both titles are wrapped in 《》 so that the same strings can be searched for in the
        // formatted message and used as span keys.
        val privacy = "《" + getString(R.string.splash_privacy_policy) + "》"
        val userAgreement = StringBuilder().append('《').append(getString(R.string.splash_user_registration_protocol)).append('》').toString()
        val content = String.format(getString(R.string.splash_user_select_agree), privacy, userAgreement, appName)

        val ctx = mBinding.content.context
        val keys = arrayOf(privacy, userAgreement)
        // These are the positions of the privacy title and the agreement title in the message; -1
        // means the format string did not produce that title.
        val startIndex = content.indexOf(privacy)
        val endIndex = content.indexOf(userAgreement)
        // Spans are added only when both titles occur; otherwise the message is shown as plain
        // text.
        val spannable = if (startIndex != -1 && endIndex != -1) {
            val keysCopy = keys.copyOf(keys.size)
            val color = ContextCompat.getColor(ctx, R.color.color_theme)
            val keyList = keysCopy.copyOf(keysCopy.size)
            val spannable = SpannableString(content)
            // If the theme colour resolves to 0, which is fully transparent, colouring is skipped,
            // but the clickable spans below are still added.
            if (color != 0) {
                for (key in keyList) {
                    if (key != null) {
                        // Only the first occurrence of each title is coloured; for example, a
                        // title of length 6 found at index 12 is coloured over 12 to 18.
                        val index = content.indexOf(key)
                        if (index < 0) break
                        spannable.setSpan(
                            ForegroundColorSpan(color), index, index + key.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            // INCLUSIVE_EXCLUSIVE lets the span grow with text inserted at its start but not with
            // text inserted at its end.
            spannable.setSpan(
                UserAgreementSpan(this, ctx),
                startIndex, startIndex + privacy.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                PrivacyPolicySpan(this, ctx),
                endIndex, endIndex + userAgreement.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable
        } else {
            SpannableString(content)
        }

        // Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
        mBinding.content.movementMethod = LinkMovementMethod.getInstance()
        mBinding.content.text = spannable

        mBinding.positive.setOnSafeClick {
            val params = LinkedHashMap<String, String>()
            PathUtils.appendActionPath(params, "protocol_popup")
            PathUtils.appendAction(params, "agree")
            PlainPageTracker.trackClick("app_start", params)
            dismissWithResult(-1)
        }
        mBinding.negative.setOnSafeClick {
            val params = LinkedHashMap<String, String>()
            PathUtils.appendActionPath(params, "protocol_popup")
            PathUtils.appendAction(params, "reject")
            PlainPageTracker.trackClick("app_start", params)
            dismissWithResult(-2)
        }
    }

    /**
     * Index 0 opens the user agreement page and index 1 the privacy page in a web view; any other
     * value shows a failure toast.
     */
    fun openProtocolPage(typeIndex: Int) {
        when (typeIndex) {
            0 -> WebViewLauncher.launch(requireActivity(), WebViewLauncher.Params(
                    AgreementUrls.getUserAgreementUrl()
                ))
            1 -> WebViewLauncher.launch(requireActivity(), WebViewLauncher.Params(
                    AgreementUrls.getPrivacyUrl()
                ))
            else -> showToast(getString(R.string.splash_privacy_operation_fail))
        }
    }
}
