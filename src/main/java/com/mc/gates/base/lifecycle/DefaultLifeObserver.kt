package com.mc.gates.base.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class DefaultLifeObserver : DefaultLifecycleObserver2() {
    private var mLifecycle: Lifecycle? = null
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
