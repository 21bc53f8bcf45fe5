package app.stats.install

import lib.modular.base.core.ModularBase

/**
 * The install of this app as the system records it.
 */
class InstallStore private constructor() {
    class Record(val installTime: Long)

    // null when the package manager does not know the package
    fun record(): Record? = runCatching {
        val app = ModularBase.app
        Record(app.packageManager.getPackageInfo(app.packageName, 0).firstInstallTime)
    }.getOrNull()

    companion object {
        private val store = InstallStore()

        @JvmStatic
        fun current(): InstallStore = store
    }
}
