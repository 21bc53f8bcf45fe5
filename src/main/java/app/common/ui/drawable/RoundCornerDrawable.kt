/*
 * Draws one solid color as a rounded rectangle over its bounds. The alpha and color filter go
 * straight to its single paint, and cornerRadius is read again on every draw.
 */
package app.common.ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/** A solid [color] filling the bounds with rounded corners of [cornerRadius] px. */
class RoundCornerDrawable(color: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    var cornerRadius = 0f

    override fun draw(canvas: Canvas) {
        // The bounds are copied into a new RectF on each draw, and a radius of 0 gives square
        // corners.
        canvas.drawRoundRect(RectF(bounds), cornerRadius, cornerRadius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
