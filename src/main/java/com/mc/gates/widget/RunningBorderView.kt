/*
 * Gives the view an animated BoardDrawable background and runs the animation only while the view
 * can actually be seen. The drawable is built once in init and kept in boardDrawable, and the
 * lifecycle hooks below start or stop it through updateAnimationState.
 */
package com.mc.gates.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import lib.view.base.widget.BoardDrawable

class RunningBorderView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private lateinit var boardDrawable: BoardDrawable

    init {
        val density = resources.displayMetrics.density
        // The edge scales with screen density; at a density of 2.75, for example, it is 11 px.
        val edge = 4f * density

        // The colour array begins and ends with the same value.
        val builder = BoardDrawable(edge, edge, 1000L,
            intArrayOf(-769226, -26624, -5317, -11751600, -16728876, -12627531, -10603087, -769226)
        )
        // The drawable is installed as the background so the view draws it, and the same instance
        // is kept for start and stop.
        setBackgroundDrawable(builder)
        this.boardDrawable = builder
    }

    /**
     * The attach, layout and visibility hooks below call this, so any such change restarts or
     * stops the animation; detaching stops it directly.
     */
    fun updateAnimationState() {
        // Any one failed condition stops the drawable, for example a width of 0 after layout; all
        // four must hold for it to start.
        if (!isShown || !isAttachedToWindow || width <= 0 || height <= 0) {
            boardDrawable.stop()
        } else {
            boardDrawable.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimationState()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the drawable unconditionally instead of going through the visibility and size
        // checks.
        boardDrawable.stop()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateAnimationState()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateAnimationState()
    }
}
