/*
 * Lifecycle observer that unregisters itself from its owner once the owner is destroyed.
 */
package com.mc.gates.base.lifecycle

import androidx.lifecycle.LifecycleOwner

internal class DefaultLifeObserver : DefaultLifecycleObserver2() {
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
