package com.components.gromore.real.status

import ad.state.AdState

abstract class AdStateAdapterObserver : AdStateObserver() {

    override fun onStateChanged(state: AdState) {
        // no state is handled by default
        state.ordinal
    }

}
