/*
 * ViewPager that ignores swipes while locked, which is the default, and changes pages without
 * animation.
 */
package com.dn.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager(context: Context, attributeSet: AttributeSet?) :
    ViewPager(context, attributeSet) {
    private var scrollLocked = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false both here and in onTouchEvent leaves touches to the children and never
        // starts a drag.
        return if (scrollLocked) {
            false
        } else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollLocked) {
            false
        } else super.onTouchEvent(ev)
    }

    override fun setCurrentItem(item: Int) {
        // Every one-argument call jumps straight to the page.
        super.setCurrentItem(item, false)
    }

    fun setScrollEnable(enable: Boolean) {
        this.scrollLocked = !enable
    }
}
