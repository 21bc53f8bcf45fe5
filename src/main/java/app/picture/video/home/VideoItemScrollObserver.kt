/*
 * Reacts to changes in the video item list. On an insert it posts a scroll runnable that matches
 * the layout manager type, with a stopper callback that can turn off load-more. On a removal it
 * asks requestVideos to load for the removed count and position.
 */
package app.picture.video.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dn.picture.databinding.VideoItemFragmentLayoutBinding
import com.dn.picture.ui.video.VideoItemFragment
import vision.core.LinearScrollRunnable
import vision.core.StaggeredScrollRunnable
import vision.core.listener.ListChangeListener
import kotlin.jvm.internal.Ref

class VideoItemScrollObserver(private val videoItemFragment: VideoItemFragment) : ListChangeListener<Any> {
    override fun onItemsInserted(position: Int, items: List<Any?>) {
        val binding = videoItemFragment.binding as VideoItemFragmentLayoutBinding
        val recyclerView = binding.recyclerView
        // Offset is the adapter's item count when the insert is reported, not the inserted
        // position.
        val offset = videoItemFragment.adapter.itemCount
        val callback: Function1<Boolean, Unit> = VideoItemRefreshStopper(videoItemFragment)
        // This is a fresh mutable counter starting at 0, handed to the runnable so it can keep the
        // value between runs.
        val index = Ref.IntRef()
        val lm = recyclerView.layoutManager
        val runnable =
            when {
                lm is LinearLayoutManager -> LinearScrollRunnable(lm, offset, index, callback)
                lm is StaggeredGridLayoutManager -> StaggeredScrollRunnable(lm, offset, index, callback)
                else -> return
            }
        // The runnable runs about 50 ms later on the view's handler, after this callback returns.
        recyclerView.postDelayed(runnable, 50)
    }

    override fun onItemsRemoved(position: Int, itemCount: Int) {
        VideoItemFragment.requestVideos(videoItemFragment, itemCount, position)
    }
}
