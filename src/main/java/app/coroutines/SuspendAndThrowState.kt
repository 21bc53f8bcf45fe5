@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds state across a suspension so resuming can continue from the saved label.
 */
internal class SuspendAndThrowState(cont: Continuation<Any?>?) : ContinuationImpl(cont) {
    var label = 0
    var pending: Any? = null
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any {
        // Keeps the raw resume value, success or failure alike, for the resumed function to read.
        this.result = result.value
        // Sets the resume flag so the suspending function continues from its saved state
        this.label = this.label or Int.MIN_VALUE

        return k.a0.x.b.y0.n.q1.c.I0(null, this)
    }
}
