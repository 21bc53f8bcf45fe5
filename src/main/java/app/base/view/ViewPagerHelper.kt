package app.base.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Set-up shared by the tab pagers. */
object ViewPagerHelper {
    /**
     * Sets the over-scroll mode of the pager's inner list. Bit 0 of [defaults] set means
     * [overScrollMode] was left out: the list then never shows the over-scroll glow.
     */
    @JvmStatic
    fun configure(pager: ViewPager2, overScrollMode: Int, defaults: Int) {
        val mode = if (defaults and 1 != 0) View.OVER_SCROLL_NEVER else overScrollMode
        (pager.getChildAt(0) as? RecyclerView)?.overScrollMode = mode
    }
}
