package lib.modular.ui.ext

import android.os.SystemClock
import android.view.View

/** Clicks closer than this to the last handled one on the same view are dropped. */
const val CLICK_INTERVAL_MS = 500L

/**
 * Sets a click listener that drops repeated clicks (double taps) within CLICK_INTERVAL_MS.
 */
fun View.click(block: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(block))
}

fun setOnClick(view: View, block: (View) -> Unit) = view.click(block)

class DebouncedClickListener(private val block: (View) -> Unit) : View.OnClickListener {
    private var last = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (last != 0L && now - last < CLICK_INTERVAL_MS) return
        last = now
        block(v)
    }
}
