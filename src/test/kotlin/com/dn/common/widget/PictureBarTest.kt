/*
 * Builds a PictureBar under AppTheme and checks that clicking its return icon runs the callback
 * once and that setting title fills the bar's title view.
 */
package com.dn.common.widget

import android.app.Application
import android.view.ContextThemeWrapper
import com.camera.littlesweets.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PictureBarTest {
    @Test
    fun backButtonRunsTheCallbackAndTitleShowsInTheBar() {
        // Null attribute set, as when the bar is created from code rather than from a layout.
        val bar = PictureBar(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null)
        var backs = 0
        bar.setCallback { backs++ }
        bar.title = "Works"
        // Clicked through mBinding while the title is read through binding; both reach the bar's
        // views.
        bar.mBinding.ivReturn.performClick()
        assertEquals(1, backs)
        assertEquals("Works", bar.binding.tvTitle.text.toString())
    }
}
