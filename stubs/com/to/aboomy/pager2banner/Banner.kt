// Stand-in for pager2banner's Banner (com.to.aboomy.pager2banner, not served here): a ViewPager2 that
// turns to the next page every autoTurningTime ms while turning, with an optional dot indicator.
package com.to.aboomy.pager2banner

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val pager = ViewPager2(context)
    private var indicator: IndicatorView? = null
    private var autoPlay = false
    private var turningTime = 3000L
    private var turning = false

    private val turn = object : Runnable {
        override fun run() {
            val count = pager.adapter?.itemCount ?: 0
            // Page 2 of 3 jumps back to page 0 here, while pager2banner's Banner wraps its adapter
            // so that turning loops on without end.
            if (count > 1) pager.currentItem = (pager.currentItem + 1) % count
            postDelayed(this, turningTime)
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.select(pager.adapter?.itemCount ?: 0, position)
            }
        })
    }

    val currentPager: Int
        get() = pager.currentItem

    fun setAutoPlay(autoPlay: Boolean): Banner = apply { this.autoPlay = autoPlay }

    fun setAutoTurningTime(time: Long): Banner = apply { turningTime = time }

    fun setIndicator(indicatorView: IndicatorView): Banner = apply {
        indicator?.let { removeView(it) }
        indicator = indicatorView
        addView(indicatorView, indicatorView.params ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>): Banner = apply {
        pager.adapter = adapter
        indicator?.select(adapter.itemCount, 0)
        if (autoPlay) startTurning()
    }

    fun startTurning() {
        stopTurning()
        if (!autoPlay) return
        turning = true
        postDelayed(turn, turningTime)
    }

    fun stopTurning() {
        turning = false
        removeCallbacks(turn)
    }

    /**
     * Turning is not started again on reattach here, unlike pager2banner, whose Banner restarts
     * auto play in onAttachedToWindow.
     */
    override fun onDetachedFromWindow() {
        stopTurning()
        super.onDetachedFromWindow()
    }
}
