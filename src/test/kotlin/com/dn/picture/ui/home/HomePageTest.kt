/*
 * Opens the home and explore tabs through their routes against LocalStockServer and checks what
 * the server's data becomes on screen. It covers the home banner and feed, the route a function
 * tile opens, the error view with retry while the server is marked down, and the explore banner
 * and tab list. waitUntil polls up to 300 times, each with a 10 ms real sleep and 10 ms of main
 * clock. It returns quietly on timeout, so the asserts that follow are what catch a page that
 * never loaded.
 */
package com.dn.picture.ui.home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.home.model.HomeBannerEntity
import app.home.state.ExploreState
import app.util.CoroutineUtils
import com.calrinex.ui.activity.ContainerActivity
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dn.picture.ui.explore.ExploreFragment
import com.to.aboomy.pager2banner.Banner
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stockserver.LocalStockServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomePageTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Opens path the way the app does and returns the page that the route host shows. */
    private fun open(path: String): ContainerActivity {
        CoroutineUtils.navigate(app, path)
        shadowOf(Looper.getMainLooper()).idle()
        // Builds the activity from the route's intent and consumes that intent, so later
        // nextStartedActivity calls see only newer starts.
        return Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun waitUntil(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    private fun RecyclerView.holderAt(position: Int): RecyclerView.ViewHolder {
        // Lays out at 1000 by 3000 so the holder at the given position exists.
        measure(0, 0); layout(0, 0, 1000, 3000)
        return findViewHolderForAdapterPosition(position)!!
    }

    /**
     * The Banner's first child is its ViewPager2, whose adapter is a BaseQuickAdapter holding the
     * banner data.
     */
    private fun Banner.adapter() = (getChildAt(0) as ViewPager2).adapter as BaseQuickAdapter<*, *>

    @Test
    fun homeShowsTheServersBannerAndFeedAndATileOpensItsTarget() {
        LocalStockServer.start()
        val home = open("/vision_picture/tab/home").supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        // Waits for both the feed items and more than one child in the banner view.
        waitUntil { home.getAdapter().itemCount > 0 && home.binding.banner.childCount > 1 }

        val banner = home.binding.banner.adapter()
        assertEquals(3, banner.itemCount)
        // The first banner item carries goods 1003.
        assertEquals(1003L, (banner.data[0] as HomeBannerEntity).goodsEntity.appGoodsId)
        // the function grid, then the four recommend lists
        assertEquals(listOf(2, 3, 3, 3, 3), home.getAdapter().data.map { it.itemType })

        val grid = home.binding.rvHome.holderAt(0).itemView.findViewById<RecyclerView>(R.id.rv_home_func)
        grid.holderAt(0).itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, next.component?.className)
        // The first tile opens the camera route and sets category 1001 before doing so.
        assertEquals("/vision_picture/home", next.getStringExtra(CoroutineUtils.EXTRA_PATH))
        assertEquals(1001L, ExploreState.category?.appGoodsId)
    }

    @Test
    fun aFailedFeedShowsTheErrorViewAndRetryReloads() {
        val server = LocalStockServer.start()
        // With down set, the server's answers fail, so the feed loads nothing.
        server.down = true
        try {
            val home = open("/vision_picture/tab/home").supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
            // The feed list is hidden once the error view takes its place.
            waitUntil { !home.binding.rvHome.isShown }
            assertEquals(View.VISIBLE, home.binding.errorLl.errorView.visibility)
            assertEquals(0, home.getAdapter().itemCount)

            server.down = false
            home.binding.errorLl.retryView.performClick()
            waitUntil { home.getAdapter().itemCount > 0 }
            // Five items are the function grid plus the four recommend lists, as in the first
            // test.
            assertEquals(5, home.getAdapter().itemCount)
            assertTrue(home.binding.rvHome.isShown)
            assertFalse(home.binding.errorLl.errorView.isShown)
        } finally {
            // Reset again in finally so a failed assert does not leave the server down for later
            // use.
            server.down = false
        }
    }

    @Test
    fun exploreOpensByItsRouteWithItsBannerAndTestTabs() {
        LocalStockServer.start()
        val explore = open("/vision_picture/tab/explore").supportFragmentManager.fragments
            .filterIsInstance<ExploreFragment>().single()
        waitUntil { explore.binding.banner.childCount > 1 }

        assertEquals(2, explore.binding.banner.adapter().itemCount)
        val tabs = explore.binding.magicIndicator.navigator as CommonNavigator
        // The navigator holds exactly one tab, titled with the explore_interesting_test string.
        assertEquals(listOf(app.getString(R.string.explore_interesting_test)), (0 until tabs.adapter!!.getCount()).map {
            (tabs.adapter!!.getTitleView(app, it) as View).findViewById<android.widget.TextView>(R.id.tv_indicator_title).text.toString()
        })
        // The pager has one page, matching the single tab.
        assertEquals(1, explore.binding.viewPager.adapter!!.itemCount)
    }
}
