/*
 * Adds up to two Base64-encoded headers to each outgoing request: Ex-Head with the stored install
 * and device codes, and Phead with channel, product, version, brand and user id. Each header is a
 * comma-joined list of key=value pairs with the last comma dropped, for example i_code=a,d_code=b.
 * Values are read again for every request, so codes that StockRepository saves take effect from
 * the next call.
 */
package stock.http.interceptor

import app.modular.ServiceLocator
import app.sdk.config.app.channel.AppSettings
import app.ads.base.BizAdSource
import app.main.log.LogFacade
import app.util.CoroutineUtils
import app.video.service.AppInfo
import app.video.stock.http.util.Base64Coder
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    /**
     * Encodes the UTF-8 bytes of vin and reads the encoded bytes back as UTF-8 text.
     */
    private fun base64Encode(vin:String):String{
       return Base64Coder.encode(vin.toByteArray(), false).toString(Charsets.UTF_8)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val settings = ServiceLocator.find(AppSettings::class.java, "")
        val channelInfo = settings?.getChannelInfo(CoroutineUtils.appContext())
        val adSource = ServiceLocator.find(BizAdSource::class.java, "")
        val versionName = adSource?.params?.apkVersion ?: ""
        val brand = adSource?.params?.brand ?: ""
        val builder = chain.request().newBuilder()

        val sequence = AppInfo.getInstance().getInstallCode()
        val deviceCode = AppInfo.getInstance().getDeviceCode()
        // Ex-Head is sent only once an install code is stored; a null device code is still
        // appended, as the text null.
        if (sequence.isNotEmpty() ) {

            val logMapExtend = mapOf("i_code" to sequence,"d_code" to deviceCode )
            LogFacade.formatDebug("Ex-Head——map", logMapExtend.toString());
            var ex_head = StringBuilder()
            for ((key, value) in logMapExtend) {
                ex_head.append(key).append("=").append(value).append(",")
            }

            LogFacade.logWarn("Ex-Head--"+ base64Encode(ex_head.toString().dropLast(1)))
            builder.addHeader("Ex-Head", base64Encode(ex_head.toString().dropLast(1)))
        }

        // Phead is skipped when no AppSettings service or channel info is found. A missing version
        // or brand is sent as an empty string, and the user id is sent as 0 when unset.
        if (channelInfo != null) {
            val logMap = mapOf("cha" to channelInfo.channel, "p_id" to channelInfo.productId,"ver" to versionName,"brand" to brand,"uid" to  AppInfo.getInstance().getUserId().toString())
           LogFacade.formatDebug("Phead——map", logMap.toString());
            // 使用循环遍历 Map 并拼接样式
            var header = StringBuilder()
            for ((key, value) in logMap) {
                header.append(key).append("=").append(value).append(",")
            }

            LogFacade.logWarn("Phead--"+ base64Encode(header.toString().dropLast(1)))
            builder.addHeader("Phead",  base64Encode(header.toString().dropLast(1)))
        }
        return chain.proceed(builder.build())
    }
}
