/*
 * Flow block that ignores its collector and only calls onFinish when one is given.
 */
package app.launch

import kotlinx.coroutines.flow.FlowCollector

class CountDownFinish(private val onFinish: (() -> Unit)?) : suspend (FlowCollector<Long>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>) {
        onFinish?.invoke()
    }
}
