/*
 * Reacts to changes in the video collection list. On an insert it builds a scroll runnable that
 * matches the layout manager type and posts it. That runnable gets a stopper callback that can
 * turn off load-more. On a removal it passes the removed count and position to the fragment's
 * loadCollection.
 */
package app.picture.video.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dn.picture.databinding.VideoCollectionFragmentLayoutBinding
import com.dn.picture.ui.video.VideoCollectionFragment
import vision.core.LinearScrollRunnable
import vision.core.StaggeredScrollRunnable
import vision.core.listener.ListChangeListener
import kotlin.jvm.internal.Ref

class CollectionDataObserver(private val collectionFragment: VideoCollectionFragment) :
    ListChangeListener<Any> {
    override fun onItemsInserted(position: Int, items: List<Any?>) {
        val binding = collectionFragment.binding as VideoCollectionFragmentLayoutBinding
        val recyclerView = binding.recyclerView
        // Offset is the adapter's item count when this insert is reported, not the position that
        // was inserted.
        val offset = collectionFragment.adapter.itemCount
        val callback: Function1<Boolean, Unit> = CollectionRefreshStopper(collectionFragment)
        // This is a fresh mutable counter starting at 0, handed to the runnable so it can keep the
        // value between runs.
        val index = Ref.IntRef()
        val lm = recyclerView.layoutManager
        val runnable =
            if (lm is LinearLayoutManager) {
                LinearScrollRunnable(lm, offset, index, callback)
            } else if (lm is StaggeredGridLayoutManager) {
                StaggeredScrollRunnable(lm, offset, index, callback)
            } else {
                // With any other layout manager, or none, nothing is posted and the insert is
                // ignored.
                return
            }
        // The runnable runs about 50 ms later on the view's handler, after this callback has
        // returned.
        recyclerView.postDelayed(runnable, 50)
    }

    override fun onItemsRemoved(position: Int, itemCount: Int) {
        collectionFragment.loadCollection(itemCount, position)
    }
}
