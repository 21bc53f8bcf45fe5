package vision.core

import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.jvm.internal.Ref

/**
 * Posted after items were added to a list: tells [onChecked] true when the last of [itemCount] items
 * is already in view (the list can't scroll further, so load-more has nothing to pull), else false.
 * The last visible position is kept in [lastVisible] when it is an IntRef.
 */
class LinearScrollRunnable(
    private val layoutManager: LinearLayoutManager,
    private val itemCount: Int,
    private val lastVisible: Any?,
    private val onChecked: (Boolean) -> Unit
) : Runnable {
    override fun run() {
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        (lastVisible as? Ref.IntRef)?.element = last
        onChecked(last >= 0 && last >= itemCount - 1)
    }
}
