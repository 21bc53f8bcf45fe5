/*
 * Reacts to changes in the works list. After an insertion it schedules a scroll runnable chosen by
 * the RecyclerView's layout manager. After a removal it refetches works the same way the refresh
 * listener does. The nested loading callback turns off load-more on the refresh layout once it
 * receives true.
 */
package app.mine.listeners.work

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dn.picture.ui.mine.work.WorksItemFragment
import com.dn.stock.http.req.CategoryTypeEnum
import kotlin.jvm.internal.Ref
import vision.core.LinearScrollRunnable
import vision.core.StaggeredScrollRunnable
import vision.core.listener.ListChangeListener

class WorksScrollListener(private val fragment: WorksItemFragment) : ListChangeListener<Any> {

    override fun onItemsInserted(positionStart: Int, newItems: List<Any?>) {
        val recyclerView = fragment.binding.rvWorks
        // Read from the adapter at the moment the insertion is reported, and handed to the
        // runnable as its starting count.
        val itemCount = fragment.adapter.itemCount
        val loadingStatusCallback = WorksLoadingCallback(fragment)
        // A new IntRef is made for each insertion and shared only with the runnable; this class
        // never reads it.
        val loadedAll = Ref.IntRef()
        val scrollRunnable =
            when (val manager = recyclerView.layoutManager) {
                is LinearLayoutManager -> {
                    val old = itemCount
                    LinearScrollRunnable(manager, old, loadedAll, loadingStatusCallback)
                }
                is StaggeredGridLayoutManager -> {
                    val old = itemCount
                    StaggeredScrollRunnable(manager, old, loadedAll, loadingStatusCallback)
                }
                else -> return
            }
        // Queued on the view to run after 50 ms, not synchronously inside this callback.
        recyclerView.postDelayed(scrollRunnable, 50)
    }

    override fun onItemsRemoved(positionStart: Int, itemCount: Int) {
        // Same refetch as in WorksRefreshListener: image for type 1, video otherwise, then the
        // removed count and start position.
        fragment.viewModel.fetchWorksList(
            if (fragment.type == 1) CategoryTypeEnum.IMAGE.typeStr else CategoryTypeEnum.VIDEO.typeStr,
            itemCount,
            positionStart
        )
    }

    /**
     * Receives the runnable's result; nothing here re-enables load-more once it is disabled.
     */
    class WorksLoadingCallback(private val fragment: WorksItemFragment) : (Boolean) -> Unit {

        override fun invoke(loaded: Boolean) {
            // Only true changes state; false leaves load-more as it was.
            if (loaded) {
                fragment.binding.smRefresh.setEnableLoadMore(false)
            }
        }
    }
}
