/*
 * Passes every lifecycle event and its source unchanged to base.onStateChanged; as a data class,
 * wrappers around the same base compare equal.
 */
package com.calrinex.core.life

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import app.module.core.life.LifecycleEventObserverBase

internal data class ObscureLifecycleEventObserverWrapper(
    private val base: LifecycleEventObserverBase
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        base.onStateChanged(source, event)
    }
}
