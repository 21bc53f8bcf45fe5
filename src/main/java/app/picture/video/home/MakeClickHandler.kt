/*
 * Handles the make action on the video detail screen. It tracks the click, then looks up the
 * adapter's selected record. With no record it saves the guide flag and goes home. With a record
 * it saves the image Uri and upload URL, then opens the loading page.
 */
package app.picture.video.home

import android.net.Uri
import android.view.View
import com.dn.picture.db.entity.ImageRecordEntity
import app.tracking.page.TaskProcessTracker
import com.dn.picture.ui.video.VideoDetailFragment
import app.base.store.KeyValueStore
import app.util.CoroutineUtils

class MakeClickHandler(private val detailFragment: VideoDetailFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        TaskProcessTracker.trackTaskProcess("create_page", action = "make")
        val currentVideo: ImageRecordEntity? = if (detailFragment.adapter.data.isNullOrEmpty()) null else {
            // An out-of-range selection counts as no record. With 3 items, selectedPosition 3
            // gives 2 < 3, so null. selectedPosition 2 reads index 2.
            if (detailFragment.adapter.data.size - 1 < detailFragment.adapter.selectedPosition) {
                null
            } else {
                detailFragment.adapter.data[detailFragment.adapter.selectedPosition]
            }
        }
        if (currentVideo == null) {
            KeyValueStore.instance.put("KEY_NEW_GUIDE", detailFragment.showGuide)
            CoroutineUtils.navigate(
                detailFragment.requireContext(),
                "/vision_picture/home"
            )
        } else {
            // Both values are put into the store before navigation starts, so they are already
            // there when the loading page opens.
            val store = KeyValueStore.instance
            store.put("MimeDataPath", Uri.parse(currentVideo.imageUri))
            store.put(
                "upload_url",
                currentVideo.uploadUrl
            )
            CoroutineUtils.navigate(
                detailFragment.requireContext(),
                "/pic_loading/page"
            )
        }
    }
}
