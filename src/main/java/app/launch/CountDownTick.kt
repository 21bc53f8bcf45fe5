/*
 * Collector for Long values that stores each value, then passes it to onTick.
 */
package app.launch

class CountDownTick(private val onTick: (Long) -> Unit) : suspend (Long) -> Unit {
    private var tickValue: Long = 0

    override suspend fun invoke(t: Long) {
        tickValue = t
        onTick.invoke(tickValue)
    }
}
