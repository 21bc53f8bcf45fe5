/*
 * Base for one ad source: it wraps a platform request, forwards load and show events to the
 * caller's callbacks, and logs and reports tracking events along the way. A subclass supplies
 * startRequest, doShow and getAdInfo, and calls the on* methods from its own SDK listeners. BaseAd
 * implements both callback interfaces, so it sits between the SDK and the caller. The expected
 * order is load, then load success (which puts the ad in SkuPool and starts the show timer), then
 * show2, which checks isReady before calling doShow. Each reported event carries a "take" duration
 * measured from a stopwatch started at the stage before it, or 0 if that stage never ran.
 */
package ad.base

import androidx.collection.ArrayMap
import androidx.core.util.Consumer
import ad.log.AdLog
import ad.pool.Sku
import ad.pool.SkuPool
import ad.state.AdState
import ad.track.AdTrackParams
import app.ads.core.bridge.host.AdHost
import app.ads.core.bridge.listener.AdDisplayListener
import app.ads.core.report.ReportEngine
import app.ads.core.report.ReportHolder
import app.ads.core.report.meta.AdEventType
import app.ads.core.report.meta.AdMetaData
import app.ipu.stats.IpuBean
import app.ipu.stats.IpuRepository
import app.service.factory.ObjectFactory
import app.util.time.Stopwatch
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseAd(info: AdMetaData) : AdShowable, AdLoadCallback, AdShowCallback {

    /**
     * Caller callbacks, set by load and show2. The on* methods do their own logging and reporting
     * first, then forward to these, and skip forwarding while they are null.
     */
    private var mLoadCallback: AdLoadCallback? = null
    private var mShowCallback: AdShowCallback? = null

    /**
     * Each stopwatch marks the start of a stage so that the next event can report elapsed time:
     * load starts at onLoadStart, show at load success, and click and close at show success.
     */
    private var loadTimer: Stopwatch? = null
    private var showTimer: Stopwatch? = null
    private var clickTimer: Stopwatch? = null
    private var closeTimer: Stopwatch? = null

    /**
     * These are set true on load success and on show success; nothing in this class resets them.
     */
    @JvmField
    protected var loaded = AtomicBoolean(false)
    protected var shown = AtomicBoolean(false)

    /**
     * 加载开始
     */
    override fun onLoadStart() {
        AdLog.log("loadStart:${getAdInfo().ritId}")
        setState(AdState.LOADING)
        loadTimer = Stopwatch()
        mLoadCallback?.onLoadStart()
    }

    /**
     * 加载失败
     * [code]
     * [errMsg]
     */
    override fun onLoadFail(code: Int, errMsg: String) {
        AdLog.log("loadFail:${getAdInfo().ritId}---errCode:$code---errmsg:$errMsg")
        setState(AdState.LOAD_FAIL)
        reportRequestResult("fail", code)
        mLoadCallback?.onLoadFail(code, errMsg)
    }

    /**
     * 加载成功
     */
    override fun onLoadSuccess(iBaseAd: AdShowable) {
        AdLog.log("loadSuccess:${getAdInfo().ritId}")
        setState(AdState.LOADED)
        //记录广告是否已加载完成
        loaded.set(true)
        // 广告skuId统一使用adspaceid
        val sku = Sku(getAdInfo().spaceId, this)
        AdLog.log("load success sku PerformAdd:$sku")
        //将广告放入对象池
        val consumer = Consumer<Boolean> { AdLog.log("sku stored:${getAdInfo().ritId}") }
        // The contains check and the add run together under the pool list's lock, so two successes
        // that meet here cannot both insert an equal sku.
        val pool = SkuPool.skuList
        synchronized(pool) {
            if (pool.contains(sku)) {
                AdLog.log("\u5e93\u5b58\u5df2\u5b58\u5728\uff0c\u4e0d\u91cd\u590d\u5165\u5e93")
            } else {
                AdLog.log("\u5165\u5e93\u6210\u529f:$sku")
                consumer.accept(true)
                pool.add(sku)
            }
        }
        // This is reported after pooling and before the caller is told, so the caller's
        // onLoadSuccess already finds the ad in the pool.
        reportRequestResult("success", 0)

        mLoadCallback?.onLoadSuccess(iBaseAd)
        // Because the timer starts here, the impression's take is the time from load success to
        // show success.
        showTimer= Stopwatch()
    }

    protected abstract fun startRequest(): Boolean

    override fun show2(host: AdHost?, listener: AdDisplayListener?, showCallback: AdShowCallback): Boolean {
        // The callback is stored before the readiness check so that the onShowFail below reaches
        // the caller.
        mShowCallback = showCallback
        AdLog.log("show:${getAdInfo().ritId}")
        //再次判断是否允许展示
        if (!isReady()) {
            onShowFail(-1, "show error, isReady is false")
            return false
        }
        return doShow(host, listener)
    }

    protected abstract fun doShow(host: AdHost?, listener: AdDisplayListener?): Boolean

    override fun onShowSuccess(ecpm: Double) {
        AdLog.log("showSuccess:${getAdInfo().ritId}---ecpm:$ecpm")
        setState(AdState.SHOWN)
        shown.set(true)
        //保存播放次数
        IpuRepository.add(
            IpuBean(0, getAdInfo().adType, ecpm.toLong(), System.currentTimeMillis(), 1)
        )
        // The count record above truncates ecpm with toLong (12.9 becomes 12), but the impression
        // event reports the unrounded value.
        val map = ArrayMap<String, Any>()
        map["take"] = showTimer?.elapsed() ?: 0L
        map["rit_id_ecpm"] = ecpm
        AdTrackParams.putBaseInfo(getAdInfo().adBaseInfo, map)
        AdTrackParams.logger.info("ev:ad_impression====data:-->$map.toString()")
        val eventType = AdEventType.AD
        // The report engine is created lazily through ObjectFactory on the first event. If it
        // comes back null, the track call is skipped and the next event tries again.
        if (ReportHolder.engine == null) {
            ReportHolder.engine = ObjectFactory.of(ReportEngine::class.java).create() as ReportEngine?
        }
        ReportHolder.engine?.track("ad_impression", map, eventType, false)
        // Click and close durations are both measured from this impression.
        clickTimer= Stopwatch()
        closeTimer= Stopwatch()
        mShowCallback?.onShowSuccess(ecpm)
    }


    override fun onAdClick() {
        AdLog.log("adClick")
        setState(AdState.CLICKED)
        val map = ArrayMap<String, Any>()
        // Without an earlier onShowSuccess, clickTimer is null and take is reported as 0.
        map["take"] = clickTimer?.elapsed() ?: 0L
        AdTrackParams.putBaseInfo(getAdInfo().adBaseInfo, map)
        AdTrackParams.logger.info("ev:ad_click====data:-->$map.toString()")
        val eventType = AdEventType.AD
        if (ReportHolder.engine == null) {
            ReportHolder.engine = ObjectFactory.of(ReportEngine::class.java).create() as ReportEngine?
        }
        ReportHolder.engine?.track("ad_click", map, eventType, false)
        mShowCallback?.onAdClick()
    }

    override fun onAdClose() {
        AdLog.log("onAdClose")
        setState(AdState.CLOSED)
        val map = ArrayMap<String, Any>()
        map["take"] = closeTimer?.elapsed() ?: 0L
        AdTrackParams.putBaseInfo(getAdInfo().adBaseInfo, map)
        AdTrackParams.logger.info("ev:ad_close====data:-->$map.toString()")
        val eventType = AdEventType.AD
        if (ReportHolder.engine == null) {
            ReportHolder.engine = ObjectFactory.of(ReportEngine::class.java).create() as ReportEngine?
        }
        ReportHolder.engine?.track("ad_close", map, eventType, false)
        mShowCallback?.onAdClose()
    }


    /**
     * Reward, show failure and skip only log and forward; they send no tracking event.
     */
    override fun onReward() {
        AdLog.log("onReward")
        setState(AdState.REWARDED)
        mShowCallback?.onReward()
    }

    override fun onShowFail(code: Int, message: String) {
        AdLog.log("showFail:${getAdInfo().ritId}---code:$code---msg:$message")
        setState(AdState.SHOW_FAIL)
        mShowCallback?.onShowFail(code, message)
    }

    override fun onSkippedVideo() {
        AdLog.log("onSkippedVideo")
        setState(AdState.SKIP)
        mShowCallback?.onSkippedVideo()
    }


    protected abstract fun getAdInfo(): AdMetaData

    /**
     * The callback is stored before onLoadStart so it receives the start event. The method returns
     * true whatever startRequest returns.
     */
    open fun load(loadCallback: AdLoadCallback): Boolean {
        AdLog.log("load:${getAdInfo().ritId}")
        mLoadCallback = loadCallback
        onLoadStart()
        startRequest()
        return true
    }

    protected fun updateState(value: AdState) = setState(value)

    /**
     * Gives subclasses the caller's show callback; it stays null until show2 runs.
     */
    protected val showCallback: AdShowCallback? get() = mShowCallback

    private fun setState(value: AdState) {
        // 状态目前不做保存
    }

    /**
     * Sends ad_source_request for both outcomes, with "success" and code 0 or "fail" with the
     * platform code. Take is the time since onLoadStart, or 0 if it never ran.
     */
    private fun reportRequestResult(result: String, resultCode: Int) {
        val map = ArrayMap<String, Any>()
        map["take"] = loadTimer?.elapsed() ?: 0L
        map["request_result"] = result
        map["result_code"] = resultCode
        AdTrackParams.putBaseInfo(getAdInfo().adBaseInfo, map)
        AdTrackParams.logger.info("ev:ad_source_request====data:-->$map.toString()")
        val eventType = AdEventType.AD
        if (ReportHolder.engine == null) {
            ReportHolder.engine = ObjectFactory.of(ReportEngine::class.java).create() as ReportEngine?
        }
        ReportHolder.engine?.track("ad_source_request", map, eventType, false)
    }
}
