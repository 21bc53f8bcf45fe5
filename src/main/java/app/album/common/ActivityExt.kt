/*
 * Helpers that check whether an activity is finishing or destroyed and switch a window's
 * full-screen flag.
 */
package app.album.common

import android.app.Activity
import android.view.Window
import android.view.WindowManager

fun Activity.isActivityDestroyed(): Boolean = isFinishing || isDestroyed

fun Window.setFullScreen(fullScreen: Boolean) {
    if (fullScreen) addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    else clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}
