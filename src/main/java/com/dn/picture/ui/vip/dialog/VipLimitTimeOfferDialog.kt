/*
 * Limited-time offer dialog that counts down to the next local midnight. A flow on the fragment's
 * lifecycleScope emits the remaining milliseconds once per second. updateCountdown renders that
 * value as HH:MM:SS, with the time span in the theme color, but only while the fragment is
 * resumed. Negative dismisses with BUTTON_NEGATIVE and confirm dismisses with RESULT_OK.
 */
package com.dn.picture.ui.vip.dialog

import android.app.Activity
import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import app.main.log.LogFacade
import lib.modular.base.core.ModularBase
import app.ui.ext.SpanBuilder
import app.ui.ext.appContext
import app.ui.ext.dp2px
import lib.modular.ui.ext.click as setClickListener
import com.camera.littlesweets.R
import com.dn.picture.databinding.DialogVipLimitTimeOfferBinding
import com.calrinex.ui.dialog.ADataBindingDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import java.util.Calendar
import kotlin.math.max

class VipLimitTimeOfferDialog @JvmOverloads constructor(private val btnTxt: String? = null) :
    ADataBindingDialogFragment<DialogVipLimitTimeOfferBinding>(R.layout.dialog_vip_limit_time_offer) {

    private fun updateCountdown(millis: Long) {
        // Seconds are truncated and hours are not wrapped: 3,723,000 ms gives 01:02:03, and
        // 90,000,000 ms gives 25:00:00.
        val totalSeconds = millis / 1000
        val second = totalSeconds % 60
        val minute = totalSeconds / 60 % 60
        val hour = totalSeconds / 3600
        val timeText = "%02d:%02d:%02d".format(hour, minute, second)
        val text = "仅剩 $timeText"
        LogFacade.scoped("vision:").printer.log("", text, null)

        /* 剩余时间部分用主题色高亮 */
        val builder = SpanBuilder()
        if (builder.spannable.isEmpty()) {
            builder.spannable = SpannableString(text)
        }
        val color = ResourcesCompat.getColor(ModularBase.app.resources, R.color.component_theme_color, null)
        val keys = arrayOf(timeText)
        val colorRange = { start: Int, end: Int ->
            builder.spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        for (key in keys) {
            if (key.isNotEmpty()) {
                // The time span follows the three-character prefix, so for 01:02:03 it covers
                // indices 3 to 11.
                val start = builder.spannable.indexOf(key)
                if (start >= 0) {
                    colorRange(start, start + key.length)
                }
            }
        }
        mBinding.limitTimeText.text = builder.spannable
    }

    override fun initViews() {
        mBinding.run {
            if (!btnTxt.isNullOrEmpty()) {
                confirm.text = btnTxt
            }
            /* 距下一天 0 点的剩余毫秒数 */
            val calendar = Calendar.getInstance()
            val currentTs = calendar.timeInMillis
            // Adding a day and zeroing the hour, minute, second and millisecond gives the next
            // local midnight. At 23:00:00.000 the difference is 3,600,000 ms.
            val nextDay = calendar.run {
                this.add(Calendar.DAY_OF_MONTH, 1)
                this.set(Calendar.HOUR_OF_DAY, 0)
                this.set(Calendar.MINUTE, 0)
                this.set(Calendar.SECOND, 0)
                this.set(Calendar.MILLISECOND, 0)
                max(0L, this.timeInMillis - currentTs)
            }

            val scope = lifecycleScope
            val onTick: (Long) -> Unit = {
                if (isResumed) {
                    updateCountdown(it)
                }
            }
            val onFinish: () -> Unit = {
                updateCountdown(nextDay)
            }
            // nextDay is already clamped at 0 by max, so this throws only when it is exactly 0.
            if (nextDay <= 0L) {
                throw IllegalArgumentException("duration or interval can not less than zero")
            }
            /* 每秒发射一次剩余毫秒数 */
            flow {
                // downTo with step 1000 counts from nextDay toward 0. A value of 5,500 emits 5500,
                // 4500 and so on down to 500, and 0 is emitted only when nextDay is a multiple of
                // 1000.
                for (remaining in nextDay downTo 0L step 1000L) {
                    // onCompletion runs onFinish whether the loop ends or lifecycleScope is
                    // cancelled, which redraws the full starting duration. The catch that follows
                    // drops any upstream exception.
                    emit(remaining)
                    delay(1000L)
                }
            }.onEach { onTick(it) }
                .onCompletion { onFinish() }
                .catch { }
                .flowOn(Dispatchers.Main)
                .launchIn(scope)

            negative.setClickListener {
                dismissWithResult(DialogInterface.BUTTON_NEGATIVE)
            }
            confirm.setClickListener {
                dismissWithResult(Activity.RESULT_OK)
            }
        }
    }

    override fun getDialogHeight(): Int = WRAP_CONTENT
    override fun getDialogWidth(): Int = dp2px(appContext(), 288)
}
