package app.ads.sdk.config

import android.content.Context
import android.os.Build
import com.didi.drouter.annotation.Service

/**
 * Reads the facts from the system build and the app's package; the app asks for no phone
 * permission, so imei and oaid stay empty.
 */
@Service(function = [AdConfigLoader::class], cache = 2)
class DeviceConfigLoader : AdConfigLoader {
    override fun getConfig(context: Context): AdConfigLoader.Config? {
        val info = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull() ?: return null
        @Suppress("DEPRECATION")
        return AdConfigLoader.Config(Build.BRAND, Build.MODEL, "", "", info.versionCode.toString(), context.packageName)
    }
}
