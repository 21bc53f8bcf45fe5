package app.ui.ext

import android.content.Context
import android.text.SpannableString
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.util.CoroutineUtils

/** The application Context. */
fun appContext(): Context = CoroutineUtils.appContext()

/** [dp] density-independent pixels in pixels of [context]'s screen, rounded. */
fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

fun TextView.setTextColorRes(@ColorRes res: Int) = setTextColor(ContextCompat.getColor(context, res))

/** Holds a text while spans are set on it. */
class SpanBuilder {
    var spannable: SpannableString = SpannableString("")
}
