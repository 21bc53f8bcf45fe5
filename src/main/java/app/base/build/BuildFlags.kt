package app.base.build

import lib.modular.base.core.ModularBase

/**
 * Build switches: debug follows the app's debug flag.
 */
object BuildFlags {
    @JvmStatic
    val debug: Boolean
        get() = ModularBase.isDebug
}
