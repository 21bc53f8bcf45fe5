/*
 * On click, resets the home tab to 0 and then calls navigateToHome with the fragment's context and
 * 16004.
 */
package app.mine.listeners.art

import android.view.View
import app.home.state.ExploreState
import com.dn.picture.ui.mine.art.ArtFragment

/**
 * 导航到首页的艺术画廊选择器
 * @param fragment ArtFragment
 */
class ArtPickAction(private val fragment: ArtFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        ExploreState.homeTab = 0
        ExploreState.navigateToHome(fragment.requireContext(), 16004)
    }

}
