/*
 * Reacts to ad configuration changes by stopping all running and queued load tasks, initializing
 * SDKs from the new sources, preloading and restarting loading. The config observer filters
 * updates by model hash and passes only real changes to onCfgChanged. That method clears both task
 * registries under their own locks, then launches two coroutines on the main dispatcher: one for
 * SDK init and preload, one for the restart. The restart waits firstLoadDelay only while
 * startCount is still zero.
 */
package com.mc.gates.ad_turbo.core.strategy.ctl

import androidx.collection.arrayMapOf
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import shared.ads.sdk.api.AdCore
import shared.ads.sdk.api.CoreHolder
import shared.ads.sdk.api.entity.FlatAdc
import shared.ads.sdk.api.entity.OverlayHolder
import shared.ads.sdk.api.entity.SdkInfo
import shared.ads.sdk.api.entity.SdkKeys
import shared.ads.sdk.api.load.task.base.PendingTask
import shared.ads.sdk.concurrent.Gate
import shared.ads.sdk.log.LogTag
import shared.ads.sdk.turbo.core.AdLauncher
import shared.ads.sdk.turbo.core.AdSdk
import shared.ads.sdk.turbo.core.load.task.ActiveTasks
import shared.ads.sdk.turbo.core.load.task.AdTask
import shared.ads.sdk.turbo.core.load.task.queue.pending.PendingTasks
import shared.ads.sdk.turbo.loader.AdLoader
import shared.ads.sdk.turbo.sdk.SdkRegistry
import shared.ads.sdk.turbo.sdk.pool.merged.MergedPool
import shared.ads.sdk.turbo.track.ChangeTracker
import app.main.log.LogWriter
import java.util.concurrent.atomic.AtomicInteger

/**
 * Singleton, created on first access to lazyInstance; the constructor is private.
 */
class AutoLoadStrategyCtl private constructor() {
    companion object {
        @JvmField
        val lazyInstance: Lazy<AutoLoadStrategyCtl> = lazy {
            AutoLoadStrategyCtl()
        }
    }

    private val logger = LogTag.root.tag("ctl:at")

    private val loadingGate = Gate()
    private val cfgReadyGate = Gate() //cfg 是否已经 ready, 用于第一次初始化 sdk 的标记
    /**
     * Counts restart coroutines that got past the first-load check; zero means the next restart
     * still waits.
     */
    private val startCount = AtomicInteger(0)

    /**
     * The hash check drops repeated configs. A null hash is stored as an empty string, and
     * lastHash starts empty, so a first config whose hash is null or empty triggers nothing. A
     * hash of abc moves last from empty to abc and runs the change path.
     */
    private val cfgOb = object : Observer<FlatAdc> {
        private var lastHash: String = ""
        override fun onChanged(value: FlatAdc?) {
            val it = value ?: return
            val last = lastHash
            lastHash = it.model.hash() ?: ""
            if (last != lastHash) {
                LogWriter.info(logger.sub(""), "cfg changed, [$last] -> [$lastHash]")
                ChangeTracker.track(
                    "gates__ad_cfg_change",
                    "sdk",
                    arrayMapOf("hash_from" to last, "hash_to" to lastHash)
                )
                onCfgChanged(it)
                // Pool update failures are logged and caught, so an error here does not escape
                // onChanged.
                try {
                    MergedPool.pool.update()
                } catch (e: Exception) {
                    logger.error("", "update merged pool error", e)
                }
            }
        }
    }

    fun onCfgChanged(flatAdc: FlatAdc) {
        //stop tasks
        val activeTasks = ActiveTasks.get()
        // Tasks are copied out and the map is cleared before stop is called, so stop runs on a
        // snapshot rather than while the map is being iterated.
        synchronized(activeTasks.tasks) {
            val list = ArrayList<AdTask>()
            for (entry in activeTasks.tasks.entries) {
                list.add(entry.value)
            }
            activeTasks.tasks.clear()
            for (task in list) {
                task.stop()
            }
        }
        val pendingTasks = PendingTasks.get()
        synchronized(pendingTasks.tasks) {
            val list = ArrayList<PendingTask>()
            for (entry in pendingTasks.tasks.entries) {
                list.add(entry.value)
            }
            pendingTasks.tasks.clear()
            for (task in list) {
                task.stop()
            }
        }

        CoreHolder.get()

        LogWriter.verbose(logger.sub(""), "mode: 0")

        //异步调用
        AdSdk.scope().launch(Dispatchers.Main.immediate) {
            val sources = flatAdc.sources
            val autoBackupOn = AdCore.get().autoLoad
            if (!cfgReadyGate.get()) {
                LogWriter.verbose(logger.sub(""), "prepare sdk [auto:$autoBackupOn]")
            }
            // SDK init runs only when auto load is on, the config lists sources and tryOpen on the
            // ready gate returns true; the preload below runs in every case.
            if (autoBackupOn && sources.isNotEmpty() && cfgReadyGate.tryOpen()) {
                sources.forEach {
                    // A missing SDK name, app id or app key becomes an empty string.
                    val sdkInfo = SdkInfo(SdkKeys.of(it.sdkName().orEmpty()), it.appId().orEmpty(), it.appKey().orEmpty())
                    val initializer = SdkRegistry.get().find(sdkInfo)
                    if (initializer == null) {
                        LogTag.root.tag("load").warn("init", "sdk no found. [$sdkInfo]")
                    } else {
                        initializer.init(sdkInfo)
                    }
                }
            }
            AdLoader.preload()
        }

        val modeMap = ArrayList<OverlayHolder>(10)

        //重新调度
        AdSdk.scope().launch(Dispatchers.Main.immediate) {
            // Example: with firstLoadDelay 3000, the first restart sleeps 3000 ms, and later
            // restarts start at once because startCount is above zero.
            if (startCount.get() == 0) {
                val mainLoadDelay = CoreHolder.get().firstLoadDelay
                //初次加载时先等待指定时间
                logger.debug("", "first delay [$mainLoadDelay]")
                delay(mainLoadDelay)
            }
            startCount.incrementAndGet()
            modeMap.forEach {
                LogWriter.verbose(logger.sub(""), "start by [$it]")
                AdLauncher.start(it, null, "internal")
            }
        }
    }

    private val bingoTask: BingoTask = BingoTask()

    private inner class BingoTask : Runnable {
        private val scope = SupervisorJob()
        private val runCount = AtomicInteger()

        override fun run() {
            CoreHolder.get()
            LogWriter.verbose(logger.sub("dam"), "bingoo")
        }
    }
}
