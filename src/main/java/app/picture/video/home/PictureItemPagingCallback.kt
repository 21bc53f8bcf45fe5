/*
 * List callback that ignores inserts. On a removal it passes the removed count and the position to
 * the picture fragment's requestPage.
 */
package app.picture.video.home

import com.dn.picture.ui.video.PictureItemFragment
import vision.core.listener.ListChangeCallback

class PictureItemPagingCallback(private val pictureItemFragment: PictureItemFragment) : ListChangeCallback<Any> {
    override fun onItemsInserted(position: Int, items: List<Any?>) {}
    override fun onItemsRemoved(position: Int, itemCount: Int) {
        pictureItemFragment.requestPage(itemCount, position)
    }
}
