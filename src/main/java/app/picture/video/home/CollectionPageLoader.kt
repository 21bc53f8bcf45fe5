/*
 * Copies a loaded page into a new ArrayList and hands it to the page helper, narrowing startIndex
 * from Long to Int with toInt().
 */
package app.picture.video.home

import com.dn.picture.ui.video.VideoCollectionFragment

class CollectionPageLoader(private val collectionFragment: VideoCollectionFragment) : Function2<List<Any>, Long, Unit> {

    override fun invoke(items: List<Any>, startIndex: Long) {
        val list = arrayListOf<Any>().apply { addAll(items) }
        collectionFragment.pageHelper.onDataLoaded(startIndex.toInt(), list)
    }
}
