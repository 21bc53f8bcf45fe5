/*
 * Loads and shows a reward video ad through the ad SDK, with the same request, ready and show flow
 * as the full screen adapter. The main difference is the reward path. When the SDK reports a valid
 * reward, the state becomes REWARDED and showCallback is told. startRequest sends the load
 * asynchronously, and the cached callback stores rewardAd and reports success. doShow refuses to
 * play until that ad exists, the host gives an activity and the mediation manager says ready.
 */
package ad.ui

import android.os.Bundle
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
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.calrinex.core.life.monitor.ApiActivityMonitor

/**
 * GroMore reward video ad.
 */
class RewardVideoAdapter(private val info: AdMetaData) : BaseAd(info) {

    /**
     * Replaced by a new loader on every startRequest call.
     */
    private var adNative: TTAdNative? = null
    /**
     * Null until a video has been cached; read by isReady and doShow.
     */
    private var rewardAd: TTRewardVideoAd? = null

    override fun getAdInfo(): AdMetaData = info

    override fun startRequest(): Boolean {
        // Uses the wrapper activity when the monitor has no current activity.
        val activity = ApiActivityMonitor.getInstance().currentActivity ?: WrapperActivity.getInstance()
        val ritId = info.ritId
        AdLog.log("loadVideo:ritId:$ritId")
        adNative = TTAdSdk.getAdManager().createAdNative(activity)
        val adSlot = AdSlot.Builder()
            .setCodeId(ritId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(MediationAdSlot.Builder().build())
            .build()
        adNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) = onLoadFail(code, message.orEmpty())
            // Only the cached callback reports success, so a load that never caches leaves
            // rewardAd null.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) = Unit
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                rewardAd = ad
                onLoadSuccess(this@RewardVideoAdapter)
            }

            override fun onRewardVideoCached() = Unit
        })
        // True only means the request was sent; the result comes through onLoadFail or
        // onLoadSuccess.
        return true
    }

    override fun isReady(): Boolean {
        // Null ad or null mediation manager both give false.
        val ready = rewardAd?.mediationManager?.isReady == true
        AdLog.log("videoAd is Ready?:$ready")
        return ready
    }

    override fun doShow(host: AdHost?, listener: AdDisplayListener?): Boolean {
        // The three guards run in order (ad, activity, readiness), and each failure reports code
        // -1 and returns false.
        if (rewardAd == null) {
            val err = "reward is null"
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
            rewardAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() {
                    onShowSuccess(
                        try {
                            // Parses the eCPM string: "8.3" gives 8.3, and null, non-numeric text
                            // or an exception all give 0.0.
                            rewardAd?.mediationManager?.showEcpm?.ecpm?.toDoubleOrNull() ?: 0.0
                        } catch (e: Exception) {
                            0.0
                        }
                    )
                }

                override fun onAdVideoBarClick() = onAdClick()
                // The label makes this call the adapter's close handler rather than this method
                // itself.
                override fun onAdClose() = this@RewardVideoAdapter.onAdClose()
                override fun onVideoComplete() = Unit
                // A playback error after showing is reported as a show failure with code -1.
                override fun onVideoError() = onShowFail(-1, "onVideoError")
                override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) = Unit
                override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                    // An invalid reward arrival is ignored: no state change and no callback.
                    if (isRewardValid) {
                        AdLog.log("onReward")
                        updateState(AdState.REWARDED)
                        showCallback?.onReward()
                    }
                }

                override fun onSkippedVideo() = Unit
            })
            rewardAd?.showRewardVideoAd(activity)
            return true
        }
        // Reached when the ad exists and an activity is present but the mediation manager is not
        // ready.
        val err = "ad is not ready"
        onShowFail(-1, err)
        return false
    }
}
