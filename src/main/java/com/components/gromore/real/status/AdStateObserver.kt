/*
 * Adapts Observer<AdState> so that subclasses implement only onStateChanged, which is called with
 * non-null values only.
 */
package com.components.gromore.real.status

import androidx.lifecycle.Observer
import ad.state.AdState

abstract class AdStateObserver : Observer<AdState> {

    abstract fun onStateChanged(state: AdState)

    override fun onChanged(value: AdState) {
        if (value != null) {
            onStateChanged(value)
        }
    }

}
