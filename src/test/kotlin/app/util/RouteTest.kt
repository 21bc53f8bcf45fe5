/*
 * Registers an ARouter group that maps /test/page to a Fragment and navigates to it through
 * CoroutineUtils.navigate. It checks that a fragment route starts ContainerActivity, and that this
 * activity then hosts exactly that fragment.
 */
package app.util

import android.os.Looper
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.calrinex.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class RoutedFragment : Fragment()

class TestRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // Typed FRAGMENT with priority -1 and extra Int.MIN_VALUE, so the route names a fragment
        // class rather than an activity.
        atlas["/test/page"] = RouteMeta.build(RouteType.FRAGMENT, RoutedFragment::class.java, "/test/page", "test", null, -1, Int.MIN_VALUE)
    }
}

@RunWith(RobolectricTestRunner::class)
class RouteTest {

    @Test
    fun fragmentRouteOpensInContainerActivity() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().addRouteGroup(TestRouteGroup())

        CoroutineUtils.navigate(app, "/test/page")
        // Idled so anything navigate queued on the main thread has run before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component?.className)
        // Robolectric does not start activities itself, so the recorded intent is replayed into a
        // freshly built ContainerActivity.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // single() fails unless the container holds exactly one fragment.
        assertTrue(activity.supportFragmentManager.fragments.single() is RoutedFragment)
    }
}
