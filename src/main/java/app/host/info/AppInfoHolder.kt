package app.host.info

/**
 * The app's identity as the server and the analytics know it: product id and channel.
 */
class AppInfo {
    var pId: String = ""
    var channel: String = ""
}

object AppInfoHolder {
    @JvmStatic
    val appInfo = AppInfo()
}
