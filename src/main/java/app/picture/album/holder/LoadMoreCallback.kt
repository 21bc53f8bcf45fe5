/*
 * Appends the next page of media to the grid when a load-more query finishes. The query's
 * `current` flag sets whether loading more stays enabled. Items already in the adapter are removed
 * from the page while holding the fragment's lock. Whatever remains is inserted at the end of the
 * list. Results that arrive after the activity is gone are ignored.
 */
package app.picture.album.holder

import app.media.album.core.entity.LocalMedia
import app.media.album.core.listener.OnQueryResultListener
import app.media.album.core.utils.MediaUtils
import com.dn.picture.ui.album.AlbumFragment
import java.util.ArrayList

class LoadMoreCallback(private val fragment: AlbumFragment) : OnQueryResultListener<LocalMedia>() {
    override fun onComplete(data: ArrayList<LocalMedia>, current: Boolean) {
        if (fragment.activity.let { it != null && !MediaUtils.isActivityDestroyed(it) }) { // Activity是否被销毁
            fragment.mBinding.let {
                // The query result decides whether more pages remain, so a final page turns
                // load-more off and the rest of the method is skipped.
                it.rvCur.setEnabledLoadMore(current)
                if (it.rvCur.isEnabledLoadMore) { // 开启加载更多模式才刷新数据
                    try {
                        // Duplicates are removed under the lock shared with the fragment. This
                        // means a page that overlaps what is already shown, for example after a
                        // folder reload, adds no repeated items.
                        synchronized(fragment.lock) {
                            val iterator = data.iterator()
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                if (fragment.imageAdapter.data.contains(next)) {
                                    iterator.remove()
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    if (data.size > 0) {
                        // New items go after the existing ones. With 60 items shown and 40 new
                        // ones, positions 60 to 99 are announced as inserted.
                        val startIndex = fragment.imageAdapter.data.size
                        fragment.imageAdapter.data.addAll(data)
                        fragment.imageAdapter.notifyItemRangeInserted(startIndex, data.size)
                    } else {
                        // A page left empty after filtering asks for the next one.
                        fragment.onLoadMore()
                    }
                    if (data.size < 10) {
                        it.rvCur.onScrolled(
                            it.rvCur.scrollX,
                            it.rvCur.scrollY
                        ) // 数据较少时再触发一次加载检查
                    }
                }
            }
        }
    }
}
