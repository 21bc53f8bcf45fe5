/*
 * Stopper callback for the picture list's scroll runnables. When called with true it turns off
 * load-more on the refresh layout. When called with false it leaves the layout unchanged.
 */
package app.picture.video.home

import com.dn.picture.databinding.VideoItemFragmentLayoutBinding
import com.dn.picture.ui.video.PictureItemFragment

class PictureItemRefreshStopper(private val pictureItemFragment: PictureItemFragment) : Function1<Boolean, Unit> {
    override fun invoke(finished: Boolean) {
        if (finished) {
            val binding = pictureItemFragment.binding as VideoItemFragmentLayoutBinding
            binding.refreshLayout.setEnableLoadMore(false)
        }
    }
}
