/*
 * Drops Unit from an untyped flow: collect wraps the caller's collector in NotFilterCollector,
 * which forwards every other value unchanged and in order.
 */
package ad.gate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        val downstream = NotFilterCollector(collector)
        upstream.collect(downstream)
    }

    // Passes on every value except Unit
    class NotFilterCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // An upstream that emits only Unit finishes without the downstream seeing anything.
            if (value !is Unit) {
                downstream.emit(value)
            }
        }

    }
}
