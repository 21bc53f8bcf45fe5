/*
 * Handles child clicks in the picture list. Every click sets the explore home tab to 1, unlike the
 * video lists. A click on v_click flips the item's like flag, redraws the row and launches a
 * liked-status update.
 */
package app.picture.video.home

import android.view.View
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dn.picture.ui.video.PictureItemFragment
import com.dn.picture.ui.video.vm.PictureHomeModel
import app.video.entity.TabVideoEntity
import app.picture.video.home.model.UpdateLikedStatusContinuation
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.home.state.ExploreState

class PictureItemClickListener(private val itemFragment: PictureItemFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ExploreState.homeTab = 1
        when (view.id) {
            R.id.v_click -> {
                // The cast assumes every adapter item is a TabVideoEntity, and position must be
                // inside the data list.
                val entity = adapter.data[position] as TabVideoEntity
                entity.isLike = !entity.isLike
                adapter.notifyItemChanged(position)
                val vm = itemFragment.viewModel as PictureHomeModel
                // The update runs as an UpdateLikedStatusContinuation inside the view model's
                // launchSafely, not as a direct view model call.
                vm.launchSafely { UpdateLikedStatusContinuation(entity.isLike, entity.data).run() }
            }
        }
    }
}
