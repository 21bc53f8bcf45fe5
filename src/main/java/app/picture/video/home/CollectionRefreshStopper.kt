/*
 * Stopper callback for the collection's scroll runnables. When called with true it turns off
 * load-more on the refresh layout. When called with false it leaves the layout unchanged.
 */
package app.picture.video.home

import com.dn.picture.databinding.VideoCollectionFragmentLayoutBinding
import com.dn.picture.ui.video.VideoCollectionFragment

class CollectionRefreshStopper(private val collectionFragment: VideoCollectionFragment) : Function1<Boolean, Unit> {
    override fun invoke(finished: Boolean) {
        if (finished) {
            val binding = collectionFragment.binding as VideoCollectionFragmentLayoutBinding
            binding.refreshLayout.setEnableLoadMore(false)
        }
    }
}
