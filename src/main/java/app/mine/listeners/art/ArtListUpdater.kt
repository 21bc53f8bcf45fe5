/*
 * Reacts to art list changes. An insert posts a layout-specific scroll runnable to the
 * RecyclerView, and a removal asks ArtSpaceViewModel to fetch the list again.
 */
package app.mine.listeners.art

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dn.picture.ui.mine.art.ArtFragment
import com.dn.picture.ui.mine.vm.ArtSpaceViewModel
import kotlin.jvm.internal.Ref
import vision.core.LinearScrollRunnable
import vision.core.StaggeredScrollRunnable
import vision.core.listener.ListChangeListener

/**
 * Art beans 列表写入事件回调
 * @param fragment ArtFragment
 */
class ArtListUpdater(private val fragment: ArtFragment) : ListChangeListener<Any> {

    /**
     * 条目插入回调
     * @param startIndex Int
     * @param items List
     */
    override fun onItemsInserted(startIndex: Int, items: List<Any?>) {
        val list = fragment.mBinding.rvArt
        // The item count is read when the callback fires, not 50 ms later when the runnable runs.
        val size = fragment.adapter.itemCount
        // Passed to the runnable; a true result turns off load-more on the refresh layout.
        val refresh = { res: Boolean ->
            if (res) fragment.mBinding.smRefresh.setEnableLoadMore(false)
        }
        // This empty holder is shared with the runnable. Any layout manager other than linear
        // (grid included) or staggered returns before anything is posted.
        val last = Ref.ObjectRef<Any>()
        // 仅支持线性与瀑布流布局，延迟执行滚动处理
        val runnable = when (val manager = list.layoutManager) {
            is LinearLayoutManager -> LinearScrollRunnable(manager, size, last, refresh)
            is StaggeredGridLayoutManager -> StaggeredScrollRunnable(manager, size, last, refresh)
            else -> return
        }
        list.postDelayed(runnable, 50L)
    }

    /**
     * 条目删除回调
     * @param startIndex Int
     * @param count Int
     */
    override fun onItemsRemoved(startIndex: Int, count: Int) {
        // 这里更新数据即可
        val model = fragment.viewModel as ArtSpaceViewModel
        // The count is passed before startIndex. The cast throws if the view model is another
        // type.
        model.fetchArtList(count, startIndex)
    }

}
