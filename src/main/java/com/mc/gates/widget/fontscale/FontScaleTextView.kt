/*
 * A text view whose constructor and setBaseTextSize throw NullPointerException, as do its attach
 * and detach hooks outside edit mode.
 */
package com.mc.gates.widget.fontscale

import androidx.appcompat.widget.AppCompatTextView

class FontScaleTextView protected constructor() : AppCompatTextView(throw NullPointerException()) {
    fun setBaseTextSize(size: Float) {
        throw NullPointerException()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor isInEditMode is true, so this hook returns normally there.
        if (!isInEditMode) throw NullPointerException()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) throw NullPointerException()
    }
}
