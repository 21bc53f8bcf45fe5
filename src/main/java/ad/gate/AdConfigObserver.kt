package ad.gate

import android.content.Context
import androidx.lifecycle.Observer
import app.ads.core.bridge.model.AdConfig
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Starts the GroMore SDK with the app id of the first ad config that arrives; the result goes to
 * InitCallback.
 */
class AdConfigObserver(private val service: GateService, private val context: Context) : Observer<AdConfig?> {
    override fun onChanged(value: AdConfig?) {
        if (value == null || GMAdManagerHolder.isInitialized()) return
        service.logger.info("init GroMore appId:${value.appId}")
        TTAdSdk.init(context.applicationContext, TTAdConfig.Builder().appId(value.appId).build())
        TTAdSdk.start(InitCallback())
    }
}
