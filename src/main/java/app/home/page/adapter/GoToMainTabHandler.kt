/*
 * Same behaviour as a click: it tracks the home page, resets ExploreState.homeTab to 0, and routes
 * to "/app/main" with "home_tab" 2.
 */
package app.home.page.adapter

import android.view.View
import app.home.state.ExploreState
import app.tracking.page.PageTracker
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.picture.ui.home.adapter.HomePageAdapter

class GoToMainTabHandler(private val adapter: HomePageAdapter) : (View) -> Unit {

    override fun invoke(view: View) {
        PageTracker.trackHomePage()
        ExploreState.homeTab = 0
        ARouter.getInstance().build("/app/main")
            .withInt("home_tab", 2)
            .navigation(adapter.context)
    }
}
