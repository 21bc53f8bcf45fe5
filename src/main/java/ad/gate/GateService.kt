/*
 * Bridges the host's AdBridge calls to the GroMore helper. Ad names are mapped to space ids
 * through the current config, and loads and shows go to AdHelper. The nested callback classes
 * translate AdHelper's events back into the bridge's callbacks. setConfig first runs show with
 * loadFirst false, which registers a single AdConfigObserver while the SDK is not yet initialized,
 * and then injects the config on the main thread. hasAd only reports whether an ad already in
 * SkuPool is ready.
 */
package ad.gate

import android.content.Context
import ad.base.AdLoadCallback as AdLoadListener
import ad.base.AdShowCallback as AdShowListener
import ad.base.AdShowable
import ad.gromore.AdHelper
import ad.gromore.ShowAfterLoadCallback
import ad.log.AdLog
import ad.pool.SkuPool
import app.ads.request.AdRequest
import app.ads.core.bridge.AdBridge
import app.ads.core.bridge.callback.AdLoadCallback
import app.ads.core.bridge.callback.AdShowCallback
import app.ads.core.bridge.host.AdHost
import app.ads.core.bridge.listener.AdDisplayListener
import app.ads.core.bridge.model.AdConfig
import app.ads.core.bridge.model.AdInfo
import app.ipu.stats.IpuRepository
import app.main.log.LogFacade
import com.didi.drouter.annotation.Service
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lib.modular.base.core.ModularBase

@Service(cache = 2, function = [AdBridge::class], priority = 1)
class GateService : AdBridge {

    val logger = LogFacade.getTaggedLogger(":Modular:Ad")

    private var configObserver: AdConfigObserver? = null

    override fun show(context: Context, params: AdRequest?, loadFirst: Boolean) {
        super.show(context, params, loadFirst)
        // With loadFirst true nothing past the super call runs, so no observer is set up on that
        // path.
        if (loadFirst) return
        // Set up GroMore only once, when the ad config arrives
        if (!GMAdManagerHolder.isInitialized() && configObserver == null) {
            logger.info("realInit start")
            logger.info("initGroMore")
            IpuRepository.monitorIpu()
            // observeForever has no lifecycle owner, so the one observer stays registered.
            configObserver = AdConfigObserver(this, context).also { AdHelper.adConfigLiveData.observeForever(it) }
        }
    }

    override fun load(context: Context, params: AdRequest?, loadFirst: Boolean) {
        super.load(context, params, loadFirst)
    }

    override fun hasAd(adName: String): Boolean {
        val matchedSku = SkuPool.skus.find {
            it.spaceId == spaceIdOf(adName)
        }
        // No sku with that spaceId, a sku without an ad, or an ad that is not ready all give
        // false; only the first matching sku is checked.
        return matchedSku?.iBaseAd?.isReady() ?: false
    }

    override fun requestAd(adType: String, adName: String, iAdLoadListener: AdLoadCallback) {
        // Loading is signalled before the request starts; the remaining load events come through
        // GateLoadListener.
        iAdLoadListener.onAdLoading()
        AdHelper.loadAd(spaceIdOf(adName), GateLoadListener(iAdLoadListener))
    }

    // Loads the ad for this space and shows it once loaded
    override fun showAd(
        adType: String, adName: String, activity: AdHost?, container: AdDisplayListener?,
        showListener: AdShowCallback
    ) {
        val showCallback = ShowCallback(adName, adType, showListener)
        AdLog.log("loadAndShow")
        AdHelper.loadAd(
            spaceIdOf(adName),
            ShowAfterLoadCallback(spaceIdOf(adName), activity, null, showCallback)
        )
    }

    override fun preloadAd(
        adType: String, adName: String, activity: AdHost?, showListener: AdShowCallback
    ) {
        // Unlike showAd, no load is requested here: the space goes straight to AdHelper.showAd and
        // events return through SecondaryShowCallback.
        AdHelper.showAd(spaceIdOf(adName), activity, null, SecondaryShowCallback(adName, adType, showListener))
    }

    // Applies the ad config on the main thread
    override fun setConfig(config: AdConfig) {
        // The slots come once the SDKs may start: the ad SDK starts on their app id.
        show(ModularBase.app, null, false)
        // Main.immediate runs injectConfig at once when already on the main thread, instead of
        // posting it.
        MainScope().launch(Dispatchers.Main.immediate) {
            AdHelper.injectConfig(config)
        }
    }

    /**
     * Callers name a slot by its slotId; the config lookup and the pool go by spaceId. An id that
     * no configured slot has is passed on as it is.
     */
    private fun spaceIdOf(slotId: String): String =
        AdHelper.adConfigLiveData.value?.adPositions?.firstOrNull { it.slotId == slotId }?.spaceId ?: slotId

    override fun getTag(): String = "GateService"

    /**
     * Relays AdHelper load events to the bridge callback; on success it reports onAdCache then
     * onAdLoadEnd and does not pass the loaded ad on.
     */
    class GateLoadListener(private val listener: AdLoadCallback) : AdLoadListener {
        override fun onLoadFail(errCode: Int, errMsg: String) {
            listener.onLoadError(errCode, errMsg)
        }

        override fun onLoadStart() {
            listener.onAdLoadStart()
        }

        override fun onLoadSuccess(iBaseAd: AdShowable) {
            listener.onAdCache()
            listener.onAdLoadEnd()
        }

    }

    /**
     * Maps AdHelper show events to the bridge: ecpm goes into AdInfo with the ad name as slot and
     * the ad type, a reward is reported as onShown, and both close and skipped video become
     * onAdClosed.
     */
    class ShowCallback(
        private val adSlot: String,
        private val ad: String,
        private val showListener: AdShowCallback
    ) : AdShowListener {
        override fun onShowSuccess(ecpm: Double) {
            val info = AdInfo(ecpm, adSlot, ad)
            showListener.onAdInfo(info)
        }

        override fun onAdClick() {
            showListener.onAdClicked()
        }

        override fun onShowFail(errCode: Int, message: String) {
            showListener.onShowError(errCode, message)
        }

        override fun onReward() {
            showListener.onShown()
        }

        override fun onAdClose() {
            showListener.onAdClosed()
        }

        override fun onSkippedVideo() {
            showListener.onAdClosed()
        }
    }

    /**
     * Same event mapping as ShowCallback, used for the calls made from preloadAd.
     */
    class SecondaryShowCallback(
        private val adSlot: String,
        private val ad: String,
        private val showListener: AdShowCallback
    ) : AdShowListener {
        override fun onShowSuccess(ecpm: Double) {
            val info = AdInfo(ecpm, adSlot, ad)
            showListener.onAdInfo(info)
        }

        override fun onAdClick() {
            showListener.onAdClicked()
        }

        override fun onShowFail(errCode: Int, message: String) {
            showListener.onShowError(errCode, message)
        }

        override fun onReward() {
            showListener.onShown()
        }

        override fun onAdClose() {
            showListener.onAdClosed()
        }

        override fun onSkippedVideo() {
            showListener.onAdClosed()
        }
    }
}
