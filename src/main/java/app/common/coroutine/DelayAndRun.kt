package app.common.coroutine

import kotlinx.coroutines.delay

/** Waits [millis] in the calling coroutine, then runs [block]. */
suspend fun delayAndRun(millis: Long, block: () -> Unit) {
    delay(millis)
    block()
}
