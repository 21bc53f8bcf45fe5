/*
 * Handles back on the video detail screen by recording a create_page back event and then finishing
 * the host activity.
 */
package app.picture.video.home

import app.tracking.page.TaskProcessTracker
import com.dn.picture.ui.video.VideoDetailFragment

class BackClickHandler(private val detailFragment: VideoDetailFragment) : Function0<Unit> {
    override fun invoke() {
        TaskProcessTracker.trackTaskProcess("create_page", action = "back")
        detailFragment.requireActivity().finish()
    }
}
