/*
 * Shows the consent dialog: a welcome line, body text whose two bracketed policy titles are
 * coloured and open their pages in a web view, and controls that report analytics events and
 * dismiss with 1 to agree or 0 to decline. The first disagree does not close the dialog. It swaps
 * to a second prompt with a read-and-enter button, and only a disagree there dismisses with 0.
 * buildClickableText places the spans, and openAgreementPage maps a span's type to a PrivacyConfig
 * URL.
 */
package com.calrinex.splash.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.common.api.config.policy.PrivacyConfig
import app.common.splash.analytics.AnalyticsTracker
import lib.modular.ui.ext.click
import app.base.ui.toast.showToast
import app.kit.web.WebViewLauncher
import app.service.factory.ObjectFactory
import com.camera.littlesweets.R
import com.calrinex.initialization.databinding.DialogPrivacyContentBinding
import com.calrinex.ui.dialog.ADataBindingDialogFragment

class PrivacyDialogFragment :
    ADataBindingDialogFragment<DialogPrivacyContentBinding>(R.layout.dialog_privacy_content) {


    companion object {

        @JvmStatic
        fun openAgreementPage(
            privacyDialogFragment: PrivacyDialogFragment,
            type: Int
        ) {
            // Type 0 opens agreementUrl and type 1 opens privacyUrl, matching the registration and
            // privacy spans built below.
            val config = when (type) {
                0 -> {
                    WebViewLauncher.Params(
                        (ObjectFactory.create(
                            PrivacyConfig::class.java
                        ).value as PrivacyConfig?)?.agreementUrl.orEmpty(),
                    )
                }
                1 -> {
                    WebViewLauncher.Params(
                        (ObjectFactory.create(
                            PrivacyConfig::class.java
                        ).value as PrivacyConfig?)?.privacyUrl.orEmpty(),
                    )
                }
                else -> {
                    showToast(
                        privacyDialogFragment.getString(R.string.splash_privacy_operation_fail)
                    )
                    // Any other type only shows a failure toast, and returning here keeps launch
                    // from running without params.
                    return;
                }
            }
            WebViewLauncher.launch(privacyDialogFragment.requireActivity(), config)
        }
    }


    override fun initViews() {
        // 协议弹窗展示埋点
        val analytics = AnalyticsTracker
        // Reports the show event each time the views are initialised, before any user action.
        analytics.reportEvent(
            "app_start_flow",
            analytics.newParams().apply {
                this["customize_param_1"] = "agreement"
                this["customize_param_3"] = "show"
            }
        )

        mBinding.tvWelcome.text =
            getString(R.string.splash_welcome).format(getString(R.string.app_name));
        // The bracketed titles must appear verbatim in the formatted strings, because
        // buildClickableText finds them with indexOf. For example, if a translation drops one %s
        // placeholder, that title is missing and the body is shown without spans.
        val privacyTitle = "<<${getString(R.string.splash_privacy_policy)}>>"
        val regTitle = "<<${getString(R.string.splash_user_registration_protocol)}>>"
        // Both texts take the privacy title first and the registration title second; contentText
        // is the first screen and showText the second prompt.
        val contentText = getString(R.string.splash_user_select_agree)
            .format(
                privacyTitle,
                regTitle
            )
        val showText = getString(R.string.splash_user_need_agree)
            .format(
                privacyTitle,
                regTitle
            )

        var spanableStr = buildClickableText(
            mBinding.tvPrivacyIntroduction.context,
            contentText,
            privacyTitle,
            regTitle
        )
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        mBinding.tvPrivacyIntroduction.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvPrivacyIntroduction.text = spanableStr

        mBinding.ivAgree.setBackgroundResource(R.drawable.shape_splash_agree_selector)
        // Flips the icon's selection, but dismisses with 1 whichever state results.
        mBinding.ivAgree.click {
            analytics.recordAgreeClick()
            it.isSelected = !it.isSelected
            dismissWithResult(1)
        }
        // Tapping the row forces the checked look before agreeing, unlike the icon's toggle.
        mBinding.llAgree.click {
            analytics.recordAgreeClick()
            mBinding.ivAgree.isSelected = true
            mBinding.ivAgree.setImageResource(R.drawable.ic_checked_circle_sel_16)
            dismissWithResult(1)
        }

        mBinding.tvReadAndEnter.click {
            analytics.reportEvent(
                "app_start_flow",
                analytics.newParams().apply {
                    this["customize_param_1"] = "agreement"
                    this["customize_param_3"] = "second_agree"
                }
            )
            dismissWithResult(1)

        }
        mBinding.tvDisagree.click {
            // The visibility of tvReadAndEnter marks the second prompt. There, a disagree
            // dismisses with 0 and reports second_close. On the first screen it reports close and
            // second_show, reveals tvReadAndEnter, hides the agree row and rewrites the body.
            if (mBinding.tvReadAndEnter.visibility == View.VISIBLE) {
                dismissWithResult(0)
                analytics.reportEvent(
                    "app_start_flow",
                    analytics.newParams().apply {
                        this["customize_param_1"] = "agreement"
                        this["customize_param_3"] = "second_close"
                    }
                )
                return@click
            }
            // 统计展示和退出 埋点
            analytics.reportEventNow(
                "app_start_flow",
                analytics.newParams().apply {
                    this["customize_param_1"] = "agreement"
                    this["customize_param_3"] = "close"
                }
            )

            analytics.reportEvent(
                "app_start_flow",
                analytics.newParams().apply {
                    this["customize_param_1"] = "agreement"
                    this["customize_param_3"] = "second_show"
                }
            )
            mBinding.tvReadAndEnter.visibility = View.VISIBLE
            mBinding.llAgree.visibility = View.GONE
            spanableStr = buildClickableText(
                mBinding.tvReadAndEnter.context,
                showText,
                privacyTitle,
                regTitle
            )
            mBinding.tvReadAndEnter.movementMethod = LinkMovementMethod.getInstance()
            // The body keeps the LinkMovementMethod set in initViews, so the new spans stay
            // clickable.
            mBinding.tvPrivacyIntroduction.text = spanableStr
        }

    }

    /**
     * Colours and links the first occurrence of each key in content. If either key is missing, the
     * plain text is returned with no colour or links. Example: content "Read <<P>> and <<R>>" with
     * privacyKey "<<P>>" gives first = 5, so the privacy span covers 5 to 10 and opens type 1,
     * while the protocol key opens type 0.
     */
    fun buildClickableText(
        context: Context,
        content: String,
        privacyKey: String,
        protocolKey: String
    ): SpannableString {
        val keys = arrayOf(privacyKey, protocolKey)
        val first = content.indexOf(keys[0])
        val second = content.indexOf(keys[1])
        if (first == -1 || second == -1) {
            // 解析失败用原文
            return SpannableString(content)
        }

        // 需要高亮的关键字
        val highlightKeys = keys.copyOf(2)
        val highlightColor = ContextCompat.getColor(context, R.color.color_FFF76740)

        val spannable = SpannableString(content)
        // A colour that resolves to 0 skips only the highlight loop; the clickable spans are still
        // added.
        if (highlightColor != 0) {
            // copyOf(2) yields nullable elements, hence the null check, and each key is coloured
            // only at its first occurrence.
            for (key in highlightKeys) {
                if (key == null) {
                    continue
                }
                val start = content.indexOf(key)
                if (start < 0) {
                    break
                }
                val end = start + key.length
                spannable.setSpan(
                    ForegroundColorSpan(highlightColor),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Opens the privacy page (type 1) when its span is tapped.
        val privacyService = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openAgreementPage(
                    this@PrivacyDialogFragment,
                    1
                )
            }

            // Sets only the colour without calling super, so the link is not underlined.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    context, R.color.color_FFF76740
                )
            }
        }
        val regProtocol = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openAgreementPage(
                    this@PrivacyDialogFragment,
                    0
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    context, R.color.color_FFF76740
                )
            }
        }



        spannable.setSpan(
            privacyService,
            first,
            first + keys[0].length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            regProtocol,
            second,
            second + keys[1].length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannable
    }


}
