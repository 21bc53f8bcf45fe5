/*
 * Shrinks ViewPager2 pages by up to 12.5% as they move off center, anchored at the bottom middle,
 * and fades each page's cover view to match.
 */
package com.dn.picture.ui.photo

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.camera.littlesweets.R
import kotlin.math.abs

class ImagePageTransformer : ViewPager2.PageTransformer {
    private val scaleStep = 0.125F
    // 按离中心的距离缩小页面，并调整遮罩透明度
    override fun transformPage(page: View, position: Float) {
        // Offsets beyond one page clamp to 1. For example, position -0.5 gives a scale of 0.9375
        // and a cover alpha of 0.5, while position 2 gives 0.875 and 0.
        val pos = abs(position).takeIf { position >= -1 && position <= 1 } ?: 1F
        page.scaleX = 1 - scaleStep * pos
        page.scaleY = 1 - scaleStep * pos
        page.pivotX = page.width / 2F
        page.pivotY = page.height.toFloat()
        page.findViewById<View>(R.id.cover)?.alpha = 1 - abs(pos)
    }
}
