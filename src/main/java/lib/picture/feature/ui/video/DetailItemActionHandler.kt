package lib.picture.feature.ui.video

import android.view.View
import app.picture.video.home.VideoDetailDeleteConsumer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.dn.picture.ui.video.VideoDetailFragment

/** A long press on a face photo of the detail page asks (RemoveImageDialog) whether to delete it. */
class DetailItemActionHandler(private val fragment: VideoDetailFragment) : OnItemLongClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        fragment.dialog.showAndObserve(fragment.childFragmentManager, "remove_image")
            .subscribe(VideoDetailDeleteConsumer(adapter, position, fragment))
        return true
    }
}
