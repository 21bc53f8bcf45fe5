/*
 * List callback that ignores inserts. On a removal it passes the removed count and the position to
 * the fragment's loadCollection.
 */
package app.picture.video.home

import com.dn.picture.ui.video.VideoCollectionFragment
import vision.core.listener.ListChangeCallback

class CollectionPagingCallback(private val collectionFragment: VideoCollectionFragment) : ListChangeCallback<Any> {
    override fun onItemsInserted(position: Int, items: List<Any?>) {}
    override fun onItemsRemoved(position: Int, itemCount: Int) {
        collectionFragment.loadCollection(itemCount, position)
    }
}
