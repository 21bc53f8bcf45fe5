// Stand-in for pager2banner's IndicatorView (com.to.aboomy.pager2banner, not served here): a row of
// dots, the selected one wider and in the selector colour.
package com.to.aboomy.pager2banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.widget.RelativeLayout

class IndicatorView(context: Context) : View(context) {

    private val density = context.resources.displayMetrics.density
    private var ratio = 1f
    private var radius = 3f
    private var selectedRatio = 1f
    private var selectedRadius = 3f
    private var spacing = 3f
    private var style = 0
    private var color = 0x88FFFFFF.toInt()
    private var selectorColor = 0xFFFFFFFF.toInt()
    private var count = 0
    private var selected = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dot = RectF()

    var params: RelativeLayout.LayoutParams? = null
        private set

    fun setIndicatorRatio(value: Float) = apply { ratio = value }
    fun setIndicatorRadius(value: Float) = apply { radius = value }
    fun setIndicatorSelectedRatio(value: Float) = apply { selectedRatio = value }
    fun setIndicatorSelectedRadius(value: Float) = apply { selectedRadius = value }
    fun setIndicatorSpacing(value: Float) = apply { spacing = value }
    /** The dots' shape; every style is drawn as rounded bars here. */
    fun setIndicatorStyle(value: Int) = apply { style = value }
    fun setIndicatorColor(value: Int) = apply { color = value }
    fun setIndicatorSelectorColor(value: Int) = apply { selectorColor = value }
    fun setParams(value: RelativeLayout.LayoutParams) = apply { params = value }

    /**
     * The highlight only jumps on page selection here, while pager2banner's IndicatorView also
     * takes scroll offsets in onPageScrolled and slides between dots.
     */
    internal fun select(count: Int, position: Int) {
        this.count = count
        selected = position
        requestLayout()
        invalidate()
    }

    private fun width(i: Int) = 2 * density * if (i == selected) selectedRadius * selectedRatio else radius * ratio

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = (0 until count).sumOf { width(it).toDouble() } + spacing * density * (count - 1).coerceAtLeast(0)
        val h = 2 * density * maxOf(radius, selectedRadius)
        setMeasuredDimension(w.toInt() + 1, h.toInt() + 1)
    }

    override fun onDraw(canvas: Canvas) {
        var x = 0f
        for (i in 0 until count) {
            val r = density * if (i == selected) selectedRadius else radius
            paint.color = if (i == selected) selectorColor else color
            dot.set(x, height / 2f - r, x + width(i), height / 2f + r)
            canvas.drawRoundRect(dot, r, r, paint)
            x += width(i) + spacing * density
        }
    }
}
