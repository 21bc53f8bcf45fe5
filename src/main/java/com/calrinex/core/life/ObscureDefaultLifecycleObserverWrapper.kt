/*
 * Adapts a LifecycleObserverBase to DefaultLifecycleObserver by passing each of the six lifecycle
 * callbacks, with the same owner, to the matching method of base. As a data class, its equals and
 * hashCode come from base, so a new wrapper around the same base equals an earlier one.
 */
package com.calrinex.core.life

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.module.core.life.LifecycleObserverBase

internal data class ObscureDefaultLifecycleObserverWrapper(
    private val base: LifecycleObserverBase
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        base.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        base.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        base.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        base.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        base.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        base.onDestroy(owner)
    }
}
