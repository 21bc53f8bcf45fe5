/*
 * List callback that ignores inserts. On a removal it calls VideoItemFragment.requestVideos with
 * the fragment, the removed count and the position.
 */
package app.picture.video.home

import com.dn.picture.ui.video.VideoItemFragment
import vision.core.listener.ListChangeCallback

class VideoItemPagingCallback(private val videoItemFragment: VideoItemFragment) : ListChangeCallback<Any> {
    override fun onItemsInserted(position: Int, items: List<Any?>) {}
    override fun onItemsRemoved(position: Int, itemCount: Int) {
        VideoItemFragment.requestVideos(videoItemFragment, itemCount, position)
    }
}
