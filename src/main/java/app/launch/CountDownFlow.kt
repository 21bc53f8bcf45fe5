package app.launch

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body counting down from [start] to 0 by [step].
 * Emits [start], [start]-[step], [start]-2[step]... while the value stays gte 0,
 * delaying [step] ms after each value.
 * [step] must be positive.
 */
class CountDownFlow(
    private val step: Long,
    private val start: Long
) : suspend (FlowCollector<Long>) -> Unit {
    private var negatedStep: Long = 0
    private var current: Long = 0
    private var last: Long = 0

    override suspend fun invoke(collector: FlowCollector<Long>) {
        // Reset per collection, so a negative start never reuses the last value from an earlier
        // run on this instance.
        last = 0
        require(step > 0) { "Step must be positive, was: $step." }
        negatedStep = -step
        current = start
        // last element of the progression from current to 0 by negatedStep
        when {
            negatedStep > 0 -> if (current < 0) {
                last = 0L - (0L.mod(negatedStep) - current.mod(negatedStep)).mod(negatedStep)
            }
            negatedStep < 0 -> if (current > 0) {
                val positiveStep = -negatedStep
                // Lowest value reached going down from start, e.g. start 10, step 3 gives 1, so
                // 10, 7, 4, 1 are emitted.
                last = 0L + (current.mod(positiveStep) - 0L.mod(positiveStep)).mod(positiveStep)
            }
            else -> {
                throw IllegalArgumentException("Step is zero.")
            }
        }

        // A negative start leaves last at 0 and emits nothing; a start of 0 emits 0 once.
        if (last > current) { // empty progression
            return
        }

        while (true) {
            collector.emit(current)
            delay(step)
            // Stopping at last before subtracting keeps current from going below it.
            if (current == last) break
            current += negatedStep
        }
    }
}
