/*
 * Adapts a LiveData observer of LoadState so subclasses receive only non-null states through
 * handleState.
 */
package com.mc.gates.ad_api.entity

import androidx.lifecycle.Observer
import shared.ads.sdk.api.entity.LoadState

abstract class AdStateObserver : Observer<LoadState> {

    override fun onChanged(value: LoadState?) {
        value?.let {
            handleState(it)
        }
    }

    abstract fun handleState(state: LoadState)
}
