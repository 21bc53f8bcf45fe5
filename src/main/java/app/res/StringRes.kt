package app.res

import androidx.annotation.StringRes
import lib.modular.base.core.ModularBase

/** The app's strings, for code that holds no Context. */
object StringRes {
    @JvmStatic
    fun getString(@StringRes id: Int): String = ModularBase.app.getString(id)
}
