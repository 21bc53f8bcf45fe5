package app.web.address

import app.launch.AgreementUrls

/**
 * The app's web addresses, as the config debug page shows them: the privacy and user agreements of
 * AgreementUrls, and the h5 pages host ("h", where the feedback page is). No app id, pid or lsn is
 * configured in this app, so info throws and the page shows its fixed help value.
 */
object AddressConfig {
    class Info(val appId: String, val pid: String, val lsn: String)

    val info: Info
        get() = throw IllegalStateException("no app info")

    fun privateAddress(): String = AgreementUrls.getPrivacyUrl()

    fun protocolAddress(): String = AgreementUrls.getUserAgreementUrl()

    fun address(key: String): String = when (key) {
        "h" -> "https://h5.app-pages.example"
        else -> throw IllegalArgumentException("no address $key")
    }
}
