/*
 * Loads a splash ad through the ad SDK and shows it by placing its view in a container that the
 * host provides. startRequest returns false without sending anything until GMAdManagerHolder
 * reports that it is initialized. Otherwise it sends an asynchronous load with a timeout. Success
 * is reported only when the splash has rendered, and both load and render failures go to
 * onLoadFail. doShow then checks the stored ad, the host activity and readiness, attaches the
 * event listener, swaps the splash view into the host's parent and shows it there.
 */
package ad.ui

import app.contextwrap.WrapperActivity
import ad.base.BaseAd
import ad.gate.GMAdManagerHolder
import ad.log.AdLog
import app.ads.core.bridge.host.AdHost
import app.ads.core.bridge.listener.AdDisplayListener
import app.ads.core.report.meta.AdMetaData
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.calrinex.core.life.monitor.ApiActivityMonitor
import app.common.display.AdSizes
import app.base.ui.toast.ToastUtil

/**
 * GroMore splash ad.
 */
class SplashAdapter(private val info: AdMetaData) : BaseAd(info) {

    /**
     * Replaced by a new loader on every request that passes the initialization check.
     */
    private var adNative: TTAdNative? = null
    /**
     * Set only on render success, so a loaded but unrendered splash leaves it null.
     */
    private var splashAd: CSJSplashAd? = null

    override fun getAdInfo(): AdMetaData = info

    override fun startRequest(): Boolean {
        AdLog.log("load splash start:${info.ritId}")
        // the GroMore config has to be ready before a splash can be loaded
        if (!GMAdManagerHolder.isInitialized()) {
            AdLog.log("GroMore config is not ready :try to ready config")
            return false
        }
        // Uses the wrapper activity when the monitor has no current activity.
        val activity = ApiActivityMonitor.getInstance().currentActivity ?: WrapperActivity.getInstance()
        adNative = TTAdSdk.getAdManager().createAdNative(activity)
        val ritId = info.ritId
        AdLog.log("loadSplash:RitId:$ritId")
        val adSlot = AdSlot.Builder()
            .setCodeId(ritId)
            .setImageAcceptedSize(AdSizes.getWidth(), AdSizes.getHeight())
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setSplashPreLoad(true)
                    .build()
            )
            .build()
        // last argument: load timeout in milliseconds
        adNative?.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            // Load success alone is not reported; the adapter waits for the render callback.
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) = Unit
            override fun onSplashLoadFail(error: CSJAdError) = onLoadFail(error.code, error.msg)
            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                splashAd = ad
                onLoadSuccess(this@SplashAdapter)
            }

            // A render failure is reported as a load failure with the SDK's error code and
            // message.
            override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) = onLoadFail(error.code, error.msg)
        }, 8000)
        // True only means the request was sent; the result comes later through the callbacks.
        return true
    }

    override fun isReady(): Boolean {
        // A null ad or a null mediation manager gives false.
        val ready = splashAd?.mediationManager?.isReady == true
        AdLog.log("splashAd is Ready?:$ready")
        return ready
    }

    override fun doShow(host: AdHost?, listener: AdDisplayListener?): Boolean {
        // Guards run in order (ad, activity, readiness), and each failure reports code -1 and
        // returns false.
        if (splashAd == null) {
            val err = "mAdSplash == null"
            onShowFail(-1, err)
            return false
        }
        val activity = host?.getActivity()
        if (activity == null) {
            val err = "activity is null"
            onShowFail(-1, err)
            return false
        }
        if (isReady()) {
            splashAd!!.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                override fun onSplashAdShow(ad: CSJSplashAd?) {
                    onShowSuccess(
                        try {
                            // Reads the eCPM from the ad passed to the callback, not from the
                            // field; a null or non-numeric value, or an exception, gives 0.0.
                            ad?.mediationManager?.showEcpm?.ecpm?.toDoubleOrNull() ?: 0.0
                        } catch (e: Exception) {
                            0.0
                        }
                    )
                }

                override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                    // The close type is only logged; every close type leads to the same onAdClose
                    // call.
                    AdLog.log("splashClose:$closeType")
                    onAdClose()
                }

                override fun onSplashAdClick(ad: CSJSplashAd?) = onAdClick()
            })
            // The view is passed to ToastUtil.prepareView before it is attached to the container.
            val view = splashAd!!.splashView
            ToastUtil.prepareView(view)
            val container = host?.getParent()
            // Existing children are removed first, so the container holds only the splash view.
            if (container != null) {
                container.removeAllViews()
                container.addView(view)
            } else {
                // This failure happens after the listener has already been attached to the ad.
                val err = "parent is null"
                onShowFail(-1, err)
                return false
            }
            // The splash is shown into the same parent that received the view above.
            splashAd?.showSplashView(host?.getParent())
            return true
        }
        val err = "ad is not ready"
        onShowFail(-1, err)
        return false
    }
}
