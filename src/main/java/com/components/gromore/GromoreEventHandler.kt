package com.components.gromore

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.core.bridge.AdBridge
import app.ads.core.bridge.callback.AdShowCallback
import app.ads.core.bridge.host.ViewGroupHost
import app.ads.core.bridge.model.AdInfo
import app.ads.core.bridge.model.AdPosition
import app.home.state.AdConfig
import app.modular.ServiceLocator
import com.didi.drouter.annotation.Service
import service.api.ServiceEventHandler
import service.api.listener.ServiceListener

/**
 * The "Gomore" handler of list ad items: event 2 shows a feed ad of the given slot (the message
 * slot when none is given) through the ad bridge, in a view of the requested size in dp that goes
 * to the caller at once and holds the ad once it has loaded.
 */
@Service(function = [ServiceEventHandler::class], alias = "Gomore", cache = 2)
class GromoreEventHandler : ServiceEventHandler {

    override fun onServiceEvent(
        event: Int, context: Context,
        position: AdPosition?, ext: Map<String, Any?>?, adListener: ServiceListener?
    ) {
        super.onServiceEvent(event, context, position, ext, adListener)
        if (event != EVENT_FEED) return
        val bridge = ServiceLocator.get(AdBridge::class.java, "")
        if (bridge == null) {
            adListener?.onFailed(-1, "no ad bridge")
            return
        }
        val density = context.resources.displayMetrics.density
        fun dp(key: String) = (ext?.get(key) as? Int)?.let { (it * density).toInt() } ?: ViewGroup.LayoutParams.MATCH_PARENT
        val container = FrameLayout(context)
        container.layoutParams = ViewGroup.LayoutParams(dp("width"), dp("height"))
        adListener?.loadFinish(container, null)
        val slot = position ?: AdConfig.messageSlot
        bridge.showAd("msg", slot.slotId, ViewGroupHost(container), null, object : AdShowCallback {
            override fun onShown() {}
            override fun onAdInfo(adInfo: AdInfo?) {
                adListener?.onShow()
            }

            override fun onAdClicked() {
                adListener?.onClicked()
            }

            override fun onAdClosed() {
                adListener?.dismiss()
            }

            override fun onShowError(code: Int, message: String) {
                adListener?.onFailed(code, message)
            }
        })
    }

    override fun getTag(): String = "Gomore"

    companion object {
        const val EVENT_FEED = 2
    }
}
