package app.picture.video.home

import app.video.entity.VideoAdEntity
import com.dn.picture.ui.video.VideoItemFragment

class ItemsLoadedHandler(private val videoItemFragment: VideoItemFragment) : Function2<List<Any>, Long, Unit> {
    override fun invoke(items: List<Any>, startIndex: Long) {
        // Items are copied into a new ArrayList, one feed-ad item after the page's goods (none
        // on an empty page); startIndex is narrowed to Int.
        val list = arrayListOf<Any>().apply { addAll(items); if (items.isNotEmpty()) add(VideoAdEntity()) }
        videoItemFragment.pageHelper.onDataLoaded(startIndex.toInt(), list)
    }
}
