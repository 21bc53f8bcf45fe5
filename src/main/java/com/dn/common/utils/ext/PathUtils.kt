package com.dn.common.utils.ext

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Window look of the full-screen pages.
 */
object PathUtils {
    /**
     * Light bars get dark status-bar icons, so they stay readable over light content.
     */
    @JvmStatic
    fun applyWindowStyle(window: Window, lightBars: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightBars
    }
}
