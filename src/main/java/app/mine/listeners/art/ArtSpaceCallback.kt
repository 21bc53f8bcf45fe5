package app.mine.listeners.art

import com.dn.picture.ui.mine.art.ArtFragment
import com.dn.picture.ui.mine.vm.ArtSpaceViewModel
import vision.core.listener.ListChangeCallback

/**
 * 外部修改的观察者实现类
 * @param fragment ArtFragment
 */
class ArtSpaceCallback(private val fragment: ArtFragment) : ListChangeCallback<Any> {

    /**
     * 条目插入回调
     * @param startIndex Int
     * @param items List
     */
    override fun onItemsInserted(startIndex: Int, items: List<Any?>) {
    }

    /**
     * 条目删除回调
     * @param startIndex Int
     * @param count Int
     */
    override fun onItemsRemoved(startIndex: Int, count: Int) {
        // 这里更新数据即可
        val model = fragment.viewModel as ArtSpaceViewModel
        // Insertions are ignored; a removal refetches, passing count first and startIndex second.
        model.fetchArtList(count, startIndex)
    }
}
