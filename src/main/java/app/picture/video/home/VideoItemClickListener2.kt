/*
 * Handles child clicks in the video item list. Every click sets the explore home tab to 0. A click
 * on v_click flips the item's like flag, redraws that row and sends the new flag to the video view
 * model.
 */
package app.picture.video.home

import android.view.View
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dn.picture.ui.video.VideoItemFragment
import com.dn.picture.ui.video.vm.VideoHomeModel
import app.video.entity.TabVideoEntity
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.home.state.ExploreState

class VideoItemClickListener2(private val videoItemFragment: VideoItemFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ExploreState.homeTab = 0
        when (view.id) {
            R.id.v_click -> {
                // The cast assumes every adapter item is a TabVideoEntity, and position must be
                // inside the data list.
                val data = adapter.data[position] as TabVideoEntity
                data.isLike = !data.isLike
                // The row is redrawn before the view model call, so it shows the flipped state at
                // once.
                adapter.notifyItemChanged(position)
                val viewModel = videoItemFragment.viewModel as VideoHomeModel
                viewModel.updateLikedStatus(data.isLike, data.data)
            }
        }
    }
}
