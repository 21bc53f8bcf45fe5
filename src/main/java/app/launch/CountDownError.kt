/*
 * Flow completion handler that records the terminal cause and calls onFinish only when the flow
 * ended without a throwable.
 */
package app.launch

import kotlinx.coroutines.flow.FlowCollector

class CountDownError(private val onFinish: (() -> Unit)?) : suspend (FlowCollector<Long>, Throwable?) -> Unit {
    private var error: Throwable? = null

    override suspend fun invoke(collector: FlowCollector<Long>, error: Throwable?) {
        this.error = error
        if (this.error == null) {
            onFinish?.invoke()
        }
    }
}
