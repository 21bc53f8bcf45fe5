// Stand-in for the analytics SDK's once-flag (com.sdk.core.flag.OnceGate): only the first enter() passes.
package com.sdk.core.flag

import java.util.concurrent.atomic.AtomicBoolean

class OnceGate {
    private val entered = AtomicBoolean(false)

    fun enter(): Boolean = entered.compareAndSet(false, true)
}
