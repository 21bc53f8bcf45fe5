package app.pay.core

import android.app.Activity
import app.main.log.LogFacade
import app.stock.pay.DiscountStatus
import com.alipay.sdk.app.PayTask
import com.camera.littlesweets.R
import com.dn.stock.http.resp.UnifiedOrderVo
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hands an order just created to the pay SDK of its pay way, and hears the SDK's answer. The answer is only
 * logged: whether the order is paid is asked of the server afterwards (QueryOrderCoroutine).
 */
class PayManager private constructor() {

    private val logger = LogFacade.scoped("Pay")

    fun pay(activity: Activity, payWay: DiscountStatus, order: UnifiedOrderVo) {
        when (payWay) {
            DiscountStatus.AlipayType -> GlobalScope.launch(Dispatchers.IO) {
                // The Alipay SDK blocks until the user leaves its page.
                val result = PayTask(activity).payV2(order.orderStr, true)
                withContext(Dispatchers.Main) {
                    onGetPaidResult(result["resultStatus"]?.toIntOrNull() ?: 20000, result["memo"] ?: "")
                }
            }

            DiscountStatus.WechatType -> {
                val sdk = order.openSdk
                val api = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.wechat_app_id))
                val req = PayReq().apply {
                    appId = activity.getString(R.string.wechat_app_id)
                    partnerId = sdk?.partnerId
                    prepayId = sdk?.prepayId
                    packageValue = sdk?.packageValue
                    nonceStr = sdk?.nonceStr
                    timeStamp = sdk?.timeStamp
                    sign = sdk?.sign
                }
                // False when WeChat is not installed; its answer otherwise comes to WXEntryActivity.
                if (!api.sendReq(req)) onGetPaidResult(-1, "WeChat not available")
            }
        }
    }

    fun onGetPaidResult(code: Int, msg: String) {
        logger.info("pay result: code=[$code], msg=[$msg]")
    }

    companion object {
        @JvmStatic
        val instance: PayManager by lazy { PayManager() }
    }
}
