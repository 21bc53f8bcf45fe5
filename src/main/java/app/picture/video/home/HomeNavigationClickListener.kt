/*
 * On click, navigates from the detail fragment's context to the /vision_picture/home route,
 * whichever view was clicked.
 */
package app.picture.video.home

import android.view.View
import com.dn.picture.ui.video.VideoDetailFragment
import app.util.CoroutineUtils

class HomeNavigationClickListener(private val detailFragment: VideoDetailFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        CoroutineUtils.navigate(detailFragment.requireContext(), "/vision_picture/home")
    }
}
