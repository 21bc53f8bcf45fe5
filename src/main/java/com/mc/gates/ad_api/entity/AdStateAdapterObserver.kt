package com.mc.gates.ad_api.entity

import shared.ads.sdk.api.entity.LoadState

/**
 * Subclasses may skip handleState; the default ignores every state.
 */
abstract class AdStateAdapterObserver : AdStateObserver() {
    override fun handleState(state: LoadState) {
        // Default handling does nothing with the state.
        state.ordinal
    }
}
