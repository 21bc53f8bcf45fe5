package app.sdk.config.app.channel

import android.content.Context
import app.base.service.config.app.AppInfoProvider
import app.host.info.AppInfo
import app.shell.stock.base.channel.ChannelReader
import com.didi.drouter.annotation.Service

/**
 * The channel the package carries (ChannelReader), with its PRODUCT_ID meta-data; null when the
 * package names no channel. As AppInfoProvider it gives the same two (empty without a channel).
 */
@Service(function = [AppSettings::class, AppInfoProvider::class], cache = 2)
class ChannelSettings : AppSettings, AppInfoProvider {
    override fun getChannelInfo(context: Context): AppSettings.ChannelInfo? {
        val info = ChannelReader.getChannelInfo() ?: return null
        return AppSettings.ChannelInfo(info.a, info.b["PRODUCT_ID"] ?: "")
    }

    override fun getAppInfo(context: Context) = AppInfo().apply {
        getChannelInfo(context)?.let { channel = it.channel; pId = it.productId }
    }
}
