/*
 * Narrows an untyped flow to Flow<Boolean>: collect wraps the caller's collector in BoolCollector,
 * so each value is cast as it is emitted and a non-Boolean one throws ClassCastException.
 */
package ad.gate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BoolFlow(private val upstream: Flow<Any>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val downstream = BoolCollector(collector)
        upstream.collect(downstream)
    }

    // Casts every upstream value to Boolean
    class BoolCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            downstream.emit(value as Boolean)
        }

    }
}
