// Stand-in for MagicIndicator's LinePagerIndicator (not served here): a rounded line at the bottom,
// under the selected tab (as wide as the tab, its content, or lineWidth, by mode).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {

    var mode = MODE_MATCH_EDGE
    var lineHeight = 0f
    var lineWidth = 0f
    var roundRadius = 0f
    var xOffset = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val line = RectF()

    fun setColors(vararg colors: Int) {
        // This stub keeps only the first colour and uses it under every tab. MagicIndicator's
        // LinePagerIndicator blends the given colours from tab to tab as the pager scrolls.
        paint.color = colors.firstOrNull() ?: 0
        invalidate()
    }

    override fun onPageScrolled(titles: List<View>, position: Int, offset: Float) {
        val from = titles.getOrNull(position) ?: return
        val to = titles.getOrNull(position + 1) ?: from
        val (l1, r1) = edges(from)
        val (l2, r2) = edges(to)
        line.set(l1 + (l2 - l1) * offset, 0f, r1 + (r2 - r1) * offset, 0f)
        invalidate()
    }

    private fun edges(title: View): Pair<Float, Float> {
        val content = (title as? ViewGroup)?.getChildAt(0)
        return when (mode) {
            MODE_EXACTLY -> {
                val center = title.left + title.width / 2f
                center - lineWidth / 2 to center + lineWidth / 2
            }
            MODE_WRAP_CONTENT -> if (content != null) title.left + content.left + xOffset to title.left + content.right - xOffset
            else title.left + xOffset to title.right - xOffset
            else -> title.left + xOffset to title.right - xOffset
        }
    }

    override fun onDraw(canvas: Canvas) {
        val bottom = height.toFloat()
        line.top = bottom - lineHeight
        line.bottom = bottom
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint)
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }
}
