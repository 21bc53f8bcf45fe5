// Stand-in for MagicIndicator's CommonNavigator (not served here): a row of the adapter's title views
// (scrolling, or sharing the width in adjust mode) over its line indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {

    var isReselectWhenLayout = true
    var isAdjustMode = false
    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            if (parent != null) build()
        }

    private val titles = mutableListOf<View>()
    private var indicator: IPagerIndicator? = null
    private var selected = -1

    override fun onAttachToMagicIndicator() = build()

    private fun build() {
        removeAllViews()
        titles.clear()
        val adapter = adapter ?: return
        val row = LinearLayout(context)
        for (i in 0 until adapter.getCount()) {
            val title = adapter.getTitleView(context, i) as View
            titles.add(title)
            val params = if (isAdjustMode) LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            row.addView(title, params)
        }
        val content = FrameLayout(context)
        content.addView(row, LayoutParams(if (isAdjustMode) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let { content.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        if (isAdjustMode) {
            addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } else {
            val scroll = HorizontalScrollView(context).apply { isHorizontalScrollBarEnabled = false }
            scroll.addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            addView(scroll, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        val current = selected.coerceIn(0, (titles.size - 1).coerceAtLeast(0))
        selected = -1
        if (titles.isNotEmpty()) onPageSelected(current)
    }

    /** The line is placed again once the tabs have their sizes; in reselect mode the tab is selected anew. */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (selected < 0) return
        if (isReselectWhenLayout) selected.also { selected = -1; onPageSelected(it) }
        else indicator?.onPageScrolled(titles, selected, 0f)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (titles.isEmpty()) return
        val total = titles.size
        val next = position + 1
        (titles.getOrNull(position) as? IPagerTitleView)?.onLeave(position, total, positionOffset, true)
        if (next < total) (titles[next] as? IPagerTitleView)?.onEnter(next, total, positionOffset, true)
        indicator?.onPageScrolled(titles, position, positionOffset)
    }

    override fun onPageSelected(position: Int) {
        if (position == selected) return
        selected = position
        titles.forEachIndexed { i, title ->
            val view = title as IPagerTitleView
            if (i == position) view.onSelected(i, titles.size) else view.onDeselected(i, titles.size)
        }
        indicator?.onPageScrolled(titles, position, 0f)
    }

    /**
     * This stub drops scroll states. MagicIndicator's CommonNavigator passes them on to its helper
     * and its indicator.
     */
    override fun onPageScrollStateChanged(state: Int) = Unit
}
