/*
 * On click, resets the home tab to 0 and then calls navigateToHome with the fragment's context and
 * 16004.
 */
package app.mine.listeners.art

import android.view.View
import app.home.state.ExploreState
import com.dn.picture.ui.mine.art.CollectionFragment

class CollectionPickAction(private val fragment: CollectionFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        // 记录页面选项卡
        ExploreState.homeTab = 0

        // 跳转到首页
        ExploreState.navigateToHome(fragment.requireContext(), 16004)
    }

}
