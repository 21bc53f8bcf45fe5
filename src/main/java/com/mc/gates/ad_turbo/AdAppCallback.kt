/*
 * Wires the turbo ad SDK into the shared ad core registries, and does nothing unless the debug
 * flag is true. Attaching the base context installs the environment, the serializer, the loader,
 * the provider, the callback wrapper and tracking. App creation then launches the startup task on
 * the SDK's own scope.
 */
package com.mc.gates.ad_turbo

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import com.didi.drouter.annotation.Service
import com.google.gson.Gson
import com.mc.gates.manager.application.IAppCallback
import kotlinx.coroutines.launch
import shared.ads.sdk.api.AdCore
import shared.ads.sdk.api.CoreHolder
import shared.ads.sdk.api.LoaderRegistry
import shared.ads.sdk.api.ProviderRegistry
import shared.ads.sdk.api.entity.FlatAdc
import shared.ads.sdk.common.GsonHolder
import shared.ads.sdk.turbo.TurboCallback
import shared.ads.sdk.turbo.core.AdSdk
import shared.ads.sdk.turbo.core.ConfigManager
import shared.ads.sdk.turbo.core.startupTask
import shared.ads.sdk.turbo.env.AdEnv
import shared.ads.sdk.turbo.env.AdFetcherFactory
import shared.ads.sdk.turbo.loader.AdLoader
import shared.ads.sdk.turbo.provider.DefaultProvider
import shared.ads.sdk.turbo.track.TrackSetup
import shared.ads.sdk.util.Resource

@Service(function = [IAppCallback::class])
class AdAppCallback : IAppCallback {
    /**
     * Evaluates to 2147483643, just below the maximum Int; the caller decides what the ordering
     * means.
     */
    override fun getPriority(): Int = Int.MAX_VALUE - 4

    override fun onAppCreate(application: Application, debug: Boolean) {
        if (!debug) return
        AdSdk.scope().launch { startupTask() }
    }

    override fun onAttachBaseContext(application: Application, context: Context, debug: Boolean) {
        if (!debug) return
        // compareAndSet keeps an environment that is already installed; a new AdEnv is set only
        // while the reference is still null.
        AdSdk.envRef.compareAndSet(null, AdEnv())
        val gson: Gson = AdSdk.requireEnv().serializer().gson()
        GsonHolder.gson = gson

        // Register the fetcher factory once and mirror config updates into the core
        val fetcherFactory = AdFetcherFactory()
        val factoryRef = ConfigManager.fetcherFactoryRef
        // The expected value is the one just read, so the swap fails only if another thread
        // changes the reference in between; each success attaches another forever observer.
        if (factoryRef.compareAndSet(factoryRef.get(), fetcherFactory)) {
            // Every config published by ConfigManager is wrapped as Resource(0, "", config) and
            // pushed into the core's config LiveData.
            ConfigManager.configLive.observeForever(Observer<FlatAdc> { flatAdc ->
                AdCore.get().configLive.value = Resource(0, "", flatAdc)
            })
        }

        CoreHolder.get().sdk = AdSdk
        LoaderRegistry.lazyInstance.value.loader = AdLoader
        ProviderRegistry.instance.provider = DefaultProvider()

        // Wrap the current callback and install the wrapper
        val turboCallback = TurboCallback(CoreHolder.get().callback)
        CoreHolder.get().callback = turboCallback
        turboCallback.bind(CoreHolder.get().options)

        val trackSetup = TrackSetup.lazyInstance.value
        // The tracking observer is registered only when tryOpen on its gate returns true.
        if (trackSetup.initGate.tryOpen()) {
            AdCore.get().register(trackSetup.observer)
        }
    }
}
