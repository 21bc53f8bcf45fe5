package vision.core

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.jvm.internal.Ref

/** [LinearScrollRunnable] for a staggered grid: the last position is the largest over its spans. */
class StaggeredScrollRunnable(
    private val layoutManager: StaggeredGridLayoutManager,
    private val itemCount: Int,
    private val lastVisible: Any?,
    private val onChecked: (Boolean) -> Unit
) : Runnable {
    override fun run() {
        val last = layoutManager.findLastCompletelyVisibleItemPositions(null).maxOrNull() ?: -1
        (lastVisible as? Ref.IntRef)?.element = last
        onChecked(last >= 0 && last >= itemCount - 1)
    }
}
