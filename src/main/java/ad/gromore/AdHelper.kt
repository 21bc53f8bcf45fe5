/*
 * Loads and shows ads by space id. loadAd waits up to 5 seconds for ad SDK initialization, then
 * either reuses a pooled ad for that space or builds an adapter from the injected AdConfig and
 * loads it. showAd later takes the matching ad out of SkuPool and shows it. The config must be
 * injected before loading, or every load fails with 500005.
 */
package ad.gromore

import ad.base.AdLoadCallback
import ad.base.AdShowCallback
import ad.base.BaseAd
import ad.gate.BoolFlow
import ad.gate.GMAdManagerHolder
import ad.gate.NotFilterFlow
import ad.log.AdLog
import ad.pool.SkuPool
import ad.ui.FeedAdController
import ad.ui.FullScreenVideoAdapter
import ad.ui.RewardVideoAdapter
import ad.ui.SplashAdapter
import androidx.lifecycle.MutableLiveData
import app.ads.core.bridge.host.AdHost
import app.ads.core.bridge.listener.AdDisplayListener
import app.ads.core.bridge.model.AdConfig
import app.ads.core.report.meta.AdBaseInfo
import app.ads.core.report.meta.AdMetaData
import app.coroutine.AppScope
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

object AdHelper{

    /**
     * Written by injectConfig; loadAd reads only the current value, so a null value or an empty
     * position list fails the load.
     */
    val adConfigLiveData = MutableLiveData<AdConfig?>()

    /**
     * Uses the first pooled entry for the space and removes it before showing, so each pooled ad
     * is shown at most once. With no entry it reports onShowFail(-1) and returns.
     */
    fun showAd( spaceId:String, host:AdHost?, listener: AdDisplayListener?,showCallback:AdShowCallback) {
        var sku = SkuPool.skus.firstOrNull { it.spaceId == spaceId }
        if (sku != null) {
            SkuPool.skus.remove(sku)
        }else{
            AdLog.log("showFail sku == null")
            showCallback.onShowFail(-1,"showFail sku == null")
            return
        }
        sku.iBaseAd.show2(host,listener,showCallback)
    }

    /**
     * Returns true at once when already initialized. Otherwise it waits at most timeout ms for the
     * first value of initState, and returns false on timeout or when collecting throws.
     */
    suspend fun waitInit(timeout:Long): Boolean {
        AdLog.log("show waitInit? ===${!GMAdManagerHolder.isInitialized()}")
        if (GMAdManagerHolder.isInitialized()){
            AdLog.log("isInited")
            return true
        }
        val init = withTimeoutOrNull(timeout){
            var success = false
            // 收集过程中的异常按未初始化处理
            kotlin.runCatching {
                BoolFlow(NotFilterFlow(GMAdManagerHolder.initState).take(1)).collect{
                    AdLog.log("init success")
                    success = it
                }
            }
            success
        }
        return init ?: false
    }



    fun injectConfig(config: AdConfig) {
        InjectAdConfigCoroutine(config).run()
    }

    fun loadAd(spaceId:String,loadCallback: AdLoadCallback) {
        AdLog.log("request:$spaceId")

        AppScope.launch {
            //5S 超时
            if (!waitInit(5000)){
                AdLog.log("init fail timeOut")
                loadCallback.onLoadFail(-1, "init timeOut")
                return@launch
            }

            if (spaceId.isEmpty()) {
                AdLog.log("spaceId isEmpty")
                loadCallback.onLoadFail(-1, "spaceId isEmpty")
                return@launch
            }

            // An existing pooled ad for the space is reused instead of loading again. If its
            // iBaseAd is null, the coroutine returns without calling loadCallback.
            SkuPool.skus.lastOrNull { it.spaceId == spaceId }?.let {
                AdLog.log("库存已存在，不重复加载")
                it.iBaseAd?.let { ad ->
                    loadCallback.onLoadSuccess(ad)
                }
                return@launch
            }

            var adConfig = adConfigLiveData.value
            if (adConfig == null) {
                AdLog.log("adConfig is null or empty")
                loadCallback.onLoadFail(500005, "api error")
                return@launch
            }

            val mutableList = adConfig.adPositions
            if (mutableList.isNullOrEmpty()) {
                AdLog.log("adConfig is null or empty")
                loadCallback.onLoadFail(500005, "api error")
                return@launch
            }

            // Only the first position with this spaceId is used. For example, spaceType "msg"
            // builds a FeedAdController. Any type outside the four listed falls back to
            // RewardVideoAdapter.
            mutableList.firstOrNull { it.spaceId == spaceId }?.let {ad->
                val baseInfo = AdBaseInfo(ad.spaceId, ad.slotId, "", ad.spaceType, adType = ad.spaceType)
                val metaData = AdMetaData(ad.spaceType, ad.slotId, ad.spaceId, baseInfo)
                var baseAd:BaseAd=  when (metaData.adType){
                    "splash"->{SplashAdapter(metaData)}
                    "msg"->{FeedAdController(metaData)}
                    "video"->{RewardVideoAdapter(metaData)}
                    "plaque"->{FullScreenVideoAdapter(metaData)}
                    else ->RewardVideoAdapter(metaData)
                }
                baseAd.load(loadCallback)
            }?: kotlin.run{
                AdLog.log("spaceInfo is null")
                loadCallback.onLoadFail(500005, "spaceInfo == null")
            }
        }
    }

}
