package encoding.base64

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Polls [poller] every [intervalMillis] ms until its task is finished. */
class PollTask(private val poller: TaskPoller, private val intervalMillis: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (!poller.poll()) {
            delay(intervalMillis)
        }
    }
}
