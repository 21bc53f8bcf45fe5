/*
 * Resolves colour resources against ModularBase.app, for callers that have no Context of their
 * own.
 */
package app.res

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import lib.modular.base.core.ModularBase

/** The app's resources outside any screen. */
object ResUtils {
    @ColorInt
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(ModularBase.app, id)
}
