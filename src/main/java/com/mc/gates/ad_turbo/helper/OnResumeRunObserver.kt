/*
 * Runs a Runnable each time the observed lifecycle moves to RESUMED, or only the first time when
 * once is true.
 */
package com.mc.gates.ad_turbo.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OnResumeRunObserver(
    private val once: Boolean,
    private val runner: Runnable): LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if(event.targetState.isAtLeast(Lifecycle.State.RESUMED)) {
            runner.run()
            // The observer is removed only after runner returns, so if runner throws, a once
            // observer stays registered.
            if(once) {
                source.lifecycle.removeObserver(this)
            }
        }
    }
}
