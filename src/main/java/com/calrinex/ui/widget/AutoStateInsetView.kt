/*
 * A blank view whose height is the top system-window inset and whose width is the width the parent
 * offers. onApplyWindowInsets records the insets into systemInsets and asks for a new layout, and
 * onMeasure then reads the stored top value as the view's height.
 */
package com.calrinex.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets

class AutoStateInsetView(context: Context, set: AttributeSet?) : View(context, set, 0) {

    /**
     * system insets
     */
    private val systemInsets = Rect()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
		
        // Once a positive top inset is stored, later inset dispatches pass through unchanged, so
        // the height stays at the first nonzero top value.
        if (systemInsets.top > 0) return insets
        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom

        // Re-layout only when needed: with a stored top of 72 and a measured height of 0, this
        // requests a layout, and onMeasure then sets the height to 72.
        if (systemInsets.top != measuredHeight) requestLayout()
		
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val specMode = MeasureSpec.getMode(widthMeasureSpec)
        val specSize = MeasureSpec.getSize(widthMeasureSpec)

		val specMode2 = MeasureSpec.getMode(widthMeasureSpec)
        val specSize2 = MeasureSpec.getSize(widthMeasureSpec)
	   // Width is the width spec size whatever its mode, and heightMeasureSpec is not consulted.
	   setMeasuredDimension(specSize, systemInsets.top)

    }

}
