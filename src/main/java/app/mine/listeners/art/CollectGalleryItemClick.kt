/*
 * Handles a tap on a collected item. It sets the media type to video, stores the item in
 * ExploreState as a CategoryLabelVo and navigates to the home route. The toCategoryLabel extension
 * defined here is also used by CollectionItemClick.
 */
package app.mine.listeners.art

import android.view.View
import app.util.CoroutineUtils
import app.home.state.ExploreState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dn.picture.db.entity.LikedEntity
import com.dn.picture.ui.mine.art.CollectGalleryFragment
import com.dn.stock.http.resp.CategoryLabelVo
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 收藏画廊条目选中事件处理
 * @param fragment CollectGalleryFragment
 */
class CollectGalleryItemClick(private val fragment: CollectGalleryFragment) : OnItemClickListener {

    /**
     * The media type is Video for every collected item, whatever the entity holds.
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

/**
 * 拓展，将收藏实体转换为分类标签
 * @receiver LikedEntity 收藏实体
 * @return CategoryLabelVo 分类标签
 */
fun LikedEntity.toCategoryLabel(): CategoryLabelVo {
    // A null cover, icon or label becomes an empty string, so every field gets a non-null value.
    // The sixth field is always empty.
    return CategoryLabelVo(
        goodId,
        goodName,
        goodCover ?: "",
        goodIcon ?: "",
        goodLabel ?: "",
        ""
    )
}
