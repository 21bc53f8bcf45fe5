/*
 * Handles taps on the liked list. It copies the tapped liked entry into a category label and
 * stores that label in the shared explore state. It also sets the media type to video, then opens
 * the home route.
 */
package app.mine.listeners.work

import android.view.View
import app.home.state.ExploreState
import app.home.state.ExploreState.MediaType2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dn.picture.db.entity.LikedEntity
import com.dn.picture.ui.mine.work.LikedFragment
import com.dn.stock.http.resp.CategoryLabelVo
import app.util.navigate

/**
 * 喜爱的作品
 */
class LikedItemClickListener(private val fragment: LikedFragment) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every adapter item is a LikedEntity; any other item type throws a
        // ClassCastException.
        val data = adapter.data[position] as LikedEntity
        // A null cover, icon or label becomes an empty string, and the last argument is always
        // empty.
        val itemDate = CategoryLabelVo(
            data.goodId, data.goodName, data.goodCover ?: "", data.goodIcon ?: "", data.goodLabel ?: "", ""
        )
        ExploreState.setMediaType(MediaType2.Video)
        ExploreState.categoryLabel = itemDate
        // Media type and label are both set before this navigation call.
        fragment.requireContext().navigate("/vision_picture/home")
    }
}
