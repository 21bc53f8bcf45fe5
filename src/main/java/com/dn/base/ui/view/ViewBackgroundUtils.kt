/*
 * Sets a view's background to a drawable resource tinted in one colour, leaving the background as
 * it was when the resource yields no drawable.
 */
package com.dn.base.ui.view

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/** Backgrounds made from a shape drawable tinted in a given colour. */
object ViewBackgroundUtils {
    @JvmStatic
    fun setBackground(view: View, @DrawableRes drawableRes: Int, @ColorInt color: Int) {
        // mutate keeps the tint off other users of this resource's shared drawable state.
        val drawable = ContextCompat.getDrawable(view.context, drawableRes)?.mutate() ?: return
        DrawableCompat.setTint(drawable, color)
        view.background = drawable
    }
}
