/*
 * Checks the bottom tabs of MainActivity against the privacy state. start sets the agreement,
 * builds the activity and idles so the tabs are laid out. With privacy not agreed there are two
 * tabs, of types 16001 and 16003. With privacy agreed there are four, a tap moves the view pager
 * and puts the tab's type into SharedViewModel.statusCode, and a new intent's secondary_tab extra
 * ends up in TempData.pending.
 */
package com.dn.sharingan

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.framework.data.privacy.settings.PrivacyPresenter
import app.home.state.TempData
import app.modular.ServiceLocator
import com.dn.picture.ui.SharedViewModel
import com.dn.sharingan.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun start(agreed: Boolean): MainActivity {
        // The agreement is set before building, so the activity sees it when it sets up its tabs.
        ServiceLocator.get(PrivacyPresenter::class.java, "").setPrivacyAgreed(agreed)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun auditModeHidesTheVideoAndPictureTabs() {
        val activity = start(agreed = false)
        val tabs = (activity.binding as ActivityMainBinding).mainBottomLayout
        assertEquals(2, tabs.tabCount)
        assertEquals(listOf(16001, 16003), activity.tabList.map { it.type })
    }

    @Test
    fun tappingATabSwitchesThePage() {
        val activity = start(agreed = true)
        val binding = activity.binding as ActivityMainBinding
        assertEquals(4, binding.mainBottomLayout.tabCount)

        binding.mainBottomLayout.getTabAt(2)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Here the pager index follows the tab index: tab 2 shows page 2.
        assertEquals(2, binding.mainViewpager.currentItem)
        // SharedViewModel is activity-scoped, so the provider returns the same instance the
        // activity updates.
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]
        assertEquals(16001, shared.statusCode.value)
        binding.mainBottomLayout.getTabAt(3)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(16003, shared.statusCode.value)
    }

    @Test
    fun aNewLaunchHandsOnItsSecondaryTab() {
        ServiceLocator.get(PrivacyPresenter::class.java, "").setPrivacyAgreed(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // newIntent goes to the running activity, and the extra's value is copied into
        // TempData.pending.
        controller.newIntent(Intent().putExtra("secondary_tab", "hot"))
        assertEquals("hot", TempData.pending)
    }
}
