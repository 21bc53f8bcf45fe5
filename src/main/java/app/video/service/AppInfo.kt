/*
 * Gives typed access to the codes and user id kept in the "stock" prefs store through one lazily
 * created instance; missing values read as an empty string or 0.
 */
package app.video.service

import app.main.storage.AppConfig

class AppInfo private constructor() {

    val prefs = AppConfig.kvStore().getPrefs("stock")

    fun getDeviceCode(): String? {
        return prefs.getString("app:device:code", "")
    }

    fun getInstallCode(): String {
        return prefs.getString("app:install:code","")
    }

    fun getUserId() :Int{
        return prefs.getInt("app:u:id",0)
    }

    /**
     * JvmName gives Java callers userId() instead of getUserId() for this property.
     */
    @get:JvmName("userId")
    val userId: Int get() = getUserId()

    companion object {
        private val lazyInstance = lazy { AppInfo() }
        fun getInstance() = lazyInstance.value
        @get:JvmName("instance")
        val instance: AppInfo get() = lazyInstance.value

    }

}
