/*
 * A Robolectric test opens the photo tab through navigation and waits up to ten seconds for its
 * view model's categories from the local server. It then checks that the carousel shows one of
 * those categories with a matching title. Finally, it checks that tapping next stores that
 * category, switches to picture mode and starts a page holding CameraFragment.
 */
package com.dn.picture.ui.photo

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.home.state.ExploreState
import app.util.CoroutineUtils
import com.calrinex.ui.activity.ContainerActivity
import com.dn.picture.ui.camera.CameraFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stockserver.LocalStockServer

@RunWith(RobolectricTestRunner::class)
class PhotoTabTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(path: String): FragmentActivity {
        CoroutineUtils.navigate(app, path)
        shadowOf(Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun carouselShowsServerCategoriesAndNextOpensCamera() {
        // The server is started before the page opens, so the tab's first category fetch reaches
        // it.
        LocalStockServer.start()
        val activity = open("/vision_picture/tab/photo")
        // Only top-level fragments are searched, because the photo tab sits directly in the
        // container.
        val tab = activity.supportFragmentManager.fragments.first { it is PhotoFragment } as PhotoFragment
        val end = System.currentTimeMillis() + 10_000
        // Each round idles the main looper and then sleeps 20 ms for the background fetch. If the
        // deadline passes without categories, the loop just ends and the !! below fails.
        while (tab.viewModel.categories.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A last idle lets observers of the final value update the views before they are checked.
        shadowOf(Looper.getMainLooper()).idle()
        val categories = tab.viewModel.categories.value!!
        assertTrue(categories.isNotEmpty())
        val shown = tab.mBinding.previewView.data!!
        // The shown item must be one of the categories, not necessarily the first.
        assertTrue(categories.contains(shown))
        assertEquals(shown.labelName, tab.mBinding.tvTitle.text.toString())

        tab.mBinding.next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, ExploreState.category)
        assertTrue(ExploreState.isPictureMode())
        val camera = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // any is used because the camera page may hold other fragments next to CameraFragment.
        assertTrue(camera.supportFragmentManager.fragments.any { it is CameraFragment })
    }
}
