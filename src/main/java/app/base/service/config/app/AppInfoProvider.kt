package app.base.service.config.app

import android.content.Context
import app.host.info.AppInfo

/**
 * The service that tells the app's product id and channel.
 */
interface AppInfoProvider {
    fun getAppInfo(context: Context): AppInfo
}
