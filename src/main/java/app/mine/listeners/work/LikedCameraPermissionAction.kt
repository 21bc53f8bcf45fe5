/*
 * Click handler that sends the liked screen's host activity to the home flow, passing the fixed
 * value 16002.
 */
package app.mine.listeners.work

import android.view.View
import app.home.state.ExploreState
import com.dn.picture.ui.mine.work.LikedFragment

class LikedCameraPermissionAction(private val fragment: LikedFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        ExploreState.navigateToHome(fragment.requireActivity(), 16002)
    }
}
