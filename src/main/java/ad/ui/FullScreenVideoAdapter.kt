/*
 * Loads and shows a full screen video ad through the ad SDK and reports each outcome to the BaseAd
 * callbacks. startRequest only sends the request, and the result arrives later through the load
 * listener. That listener keeps the ad in fullScreenAd and calls onLoadSuccess once the video is
 * cached. doShow depends on that success: it needs the stored ad, an activity from the host and a
 * ready mediation manager, and only then attaches the interaction listener and starts playback.
 */
package ad.ui

import app.contextwrap.WrapperActivity
import ad.base.BaseAd
import ad.log.AdLog
import ad.state.AdState
import app.ads.core.bridge.host.AdHost
import app.ads.core.bridge.listener.AdDisplayListener
import app.ads.core.report.meta.AdMetaData
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.calrinex.core.life.monitor.ApiActivityMonitor

/**
 * GroMore full screen video (interstitial) ad.
 */
class FullScreenVideoAdapter(private val info: AdMetaData) : BaseAd(info) {

    /**
     * Replaced by a new loader on every startRequest call.
     */
    private var adNative: TTAdNative? = null
    /**
     * Set only by the cached callback, so it stays null until a request has cached a video;
     * isReady and doShow both read it.
     */
    private var fullScreenAd: TTFullScreenVideoAd? = null

    override fun getAdInfo(): AdMetaData = info

    override fun startRequest(): Boolean {
        // Falls back to the wrapper activity when the monitor reports no current activity.
        val activity = ApiActivityMonitor.getInstance().currentActivity ?: WrapperActivity.getInstance()
        val ritId = info.ritId
        AdLog.log("loadPlaque:RitId:$ritId")
        adNative = TTAdSdk.getAdManager().createAdNative(activity)
        val adSlot = AdSlot.Builder()
            .setCodeId(ritId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .setVolume(0.7.toFloat())
                    .setBidNotify(true)
                    .build()
            )
            .build()
        adNative?.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) = onLoadFail(code, message.orEmpty())
            // A load without caching is not reported; success is reported only from the cached
            // callback below.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) = Unit
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                fullScreenAd = ad
                onLoadSuccess(this@FullScreenVideoAdapter)
            }

            override fun onFullScreenVideoCached() = Unit
        })
        // The true return only means the request was sent; the outcome comes later through
        // onLoadFail or onLoadSuccess.
        return true
    }

    override fun isReady(): Boolean {
        // A null ad or a null mediation manager gives false instead of throwing.
        val ready = fullScreenAd?.mediationManager?.isReady == true
        AdLog.log("plaque is Ready?:$ready")
        return ready
    }

    override fun doShow(host: AdHost?, listener: AdDisplayListener?): Boolean {
        // Checks run in order (missing ad, missing activity, not ready), and each failure reports
        // onShowFail with code -1 and returns false.
        if (fullScreenAd == null) {
            val err = "interstitialFullAd is null"
            AdLog.log(err)
            onShowFail(-1, err)
            return false
        }
        val activity = host?.getActivity()
        if (activity == null) {
            val err = "activity is null"
            AdLog.log(err)
            onShowFail(-1, err)
            return false
        }
        if (isReady()) {
            // The listener is attached before playback starts so that onAdShow and the other
            // events reach this adapter.
            fullScreenAd?.setFullScreenVideoAdInteractionListener(object :
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                override fun onAdShow() {
                    onShowSuccess(
                        try {
                            // The eCPM string is parsed to Double: "12.5" gives 12.5, while null
                            // or a non-numeric string gives 0.0, as does any exception.
                            fullScreenAd?.mediationManager?.showEcpm?.ecpm?.toDoubleOrNull() ?: 0.0
                        } catch (e: Exception) {
                            0.0
                        }
                    )
                }

                override fun onAdVideoBarClick() = onAdClick()
                // Qualified with the adapter label so it calls the adapter's close handler instead
                // of this listener method itself.
                override fun onAdClose() = this@FullScreenVideoAdapter.onAdClose()
                override fun onSkippedVideo() {
                    AdLog.log("onSkippedVideo")
                    // Marks the ad as skipped before notifying showCallback.
                    updateState(AdState.SKIP)
                    showCallback?.onSkippedVideo()
                }

                override fun onVideoComplete() = Unit
            })
            fullScreenAd?.showFullScreenVideoAd(activity)
            return true
        }
        val err = "plaqueAd is not ready"
        AdLog.log(err)
        onShowFail(-1, err)
        return false
    }
}
