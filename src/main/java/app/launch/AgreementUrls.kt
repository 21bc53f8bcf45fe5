/*
 * Returns agreement page URLs, each looked up by a fixed key in Base64Codec.paramsEntry?.params,
 * with a built-in default used when the entry, its params or that key is null. It also exposes
 * configLazy, which fetches a PayDialog from ServiceLocator on first access and keeps it.
 */
package app.launch

import app.modular.ServiceLocator
import app.modular.debugtools.PayDialog
import app.stock.config.Base64Codec

object AgreementUrls {
    /**
     * 用户协议
     */
    fun getUserAgreementUrl(): String {
        return Base64Codec.paramsEntry?.params?.get(
            "AGREEMENT"
        ) ?: "https://h5.agreement.example/h5/app/user-agreement.html"
    }

    /**
     * 自动续费协议
     */
    fun getAutoRenewUrl(): String {
        return Base64Codec.paramsEntry?.params?.get(
            "AUTO_RENEW"
        ) ?: "https://h5.agreement.example/h5/app/camera/auto-renew-agreement"
    }

    /**
     * 会员协议
     */
    fun getMemberUrl(): String {
        return Base64Codec.paramsEntry?.params?.get(
            "MEMBER"
        ) ?: "https://h5.agreement.example/h5/app/camera/member-agreement"
    }

    /**
     * 隐私协议
     */
    fun getPrivacyUrl(): String {
        return Base64Codec.paramsEntry?.params?.get(
            "PRIVACY"
        ) ?: "https://h5.agreement.example/h5/app/privacy-agreement.html"
    }

    @JvmField
    val configLazy = lazy {
        // The nullable cast lets a null lookup become a null value.
        val p : PayDialog? = ServiceLocator.get(PayDialog::class.java, "") as PayDialog?
        p
    }
}
