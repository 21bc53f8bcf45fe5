/*
 * Keeps an insertion-ordered set of callbacks under the instance lock and reports each real
 * addition or removal to an optional listener. Registering a duplicate or removing an absent
 * callback returns false and notifies no one. The nested observer unregisters its callback once
 * the lifecycle targets DESTROYED.
 */
package com.mc.gates.ad_turbo.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.LinkedHashMap

class CallbackRegistry<CB> {
    @JvmField
    var listener: Callback<CB>? = null

    @JvmField
    val callbacks = LinkedHashMap<CB, Any>()

    @Synchronized
    fun register(callback: CB): Boolean {
        if (callbacks[callback] != null)
            return false
        callbacks[callback] = this
        listener?.onAdded(callback)
        return true
    }

    @Suppress("MemberVisibilityCanBePrivate")
    @Synchronized
    fun getCallbacks(): Set<CB> {
        // Returns the map's live key view, so reads made after this call are not covered by the
        // lock.
        return callbacks.keys
    }

    @Synchronized
    fun unregister(callback: CB): Boolean {
        return if (callbacks[callback] != null) {
            callbacks.remove(callback)
            listener?.onRemoved(callback)
            true
        } else {
            false
        }
    }

    interface Callback<CB> {
        fun onAdded(callback: CB)
        fun onRemoved(callback: CB)
    }

    class RemoveWithLifecycleObserver<CB>(
        val callback: CB,
        val registry: CallbackRegistry<CB>
    ) : LifecycleEventObserver {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event.targetState === Lifecycle.State.DESTROYED)
                registry.unregister(callback)
        }
    }
}
