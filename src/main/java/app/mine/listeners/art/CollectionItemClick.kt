/*
 * Follows the same flow as CollectGalleryItemClick, for CollectionFragment. The tapped LikedEntity
 * becomes a category label through toCategoryLabel, the media type is fixed to video, and the app
 * navigates to the home route.
 */
package app.mine.listeners.art

import android.view.View
import app.util.CoroutineUtils
import app.home.state.ExploreState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dn.picture.db.entity.LikedEntity
import com.dn.picture.ui.mine.art.CollectionFragment
import com.chad.library.adapter.base.listener.OnItemClickListener

class CollectionItemClick(private val fragment: CollectionFragment) : OnItemClickListener {

    /**
     * The cast throws if the adapter data is not LikedEntity.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 提取条目
        val item = adapter.data[position] as LikedEntity

        // 记录媒体类型
        ExploreState.setMediaType(ExploreState.MediaType2.Video)

        // 记下来选中的条目
        ExploreState.categoryLabel = item.toCategoryLabel()

        // 跳转首页
        CoroutineUtils.navigate(fragment.requireContext(), "/vision_picture/home")
    }

}
