/*
 * Inflates layouts of the picture module under a themed context and checks the bindings built for
 * them. Two are inflated through DataBindingUtil and one through a binding class's static inflate.
 * The tests check that included layouts become nested bindings whose roots sit at fixed child
 * positions, and that view fields carry the layout's ids.
 */
package androidx.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.camera.littlesweets.R
import com.dn.picture.databinding.FragmentPictureHomeBinding
import com.dn.picture.databinding.ItemWorksEmptyBinding
import com.dn.picture.databinding.MineFragmentLayoutBinding
import com.dn.picture.databinding.MineFragmentLayoutBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The picture module's bindings, reached through the chain (its mapper is loaded by package name). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PictureBindingsTest {
    /**
     * Wrapped in AppTheme so theme attributes the layouts use resolve against it; a getter, so it
     * is rebuilt from the current application on each use.
     */
    private val inflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun mineLayoutBindsItsIncludesInLayoutOrder() {
        val binding = DataBindingUtil.inflate<MineFragmentLayoutBinding>(inflater, R.layout.mine_fragment_layout, null, false)
        assertTrue(binding is MineFragmentLayoutBindingImpl)
        // ll_buttons holds third, first, feed, second, in that order
        assertSame(binding.mineLayoutThird.root, binding.llButtons.getChildAt(0))
        assertSame(binding.mineLayoutFirst.root, binding.llButtons.getChildAt(1))
        assertSame(binding.feedLayout.root, binding.llButtons.getChildAt(2))
        assertSame(binding.mineLayoutSecond.root, binding.llButtons.getChildAt(3))
        // llVip is an include, so tvVipDesc is reached through its nested binding rather than the
        // outer one.
        assertEquals(R.id.tv_vip_desc, binding.llVip.tvVipDesc.id)
        assertEquals(R.id.next, binding.next.id)
        assertEquals(R.id.menuTop, binding.menuTop.id)
    }

    @Test
    fun pictureHomeReachesTheIncludedErrorView() {
        val binding = DataBindingUtil.inflate<FragmentPictureHomeBinding>(inflater, R.layout.fragment_picture_home, null, false)
        // retryView and btnRetry of the included error binding are expected to be the very same
        // view object, not two views with one id.
        assertSame(binding.errorLl.retryView, binding.errorLl.btnRetry)
        assertEquals(R.id.content_ll, binding.contentLl.id)
    }

    @Test
    fun staticInflateGoesThroughTheChain() {
        // The binding class's own static inflate, not DataBindingUtil; the id check shows it still
        // yields a bound layout.
        val binding = ItemWorksEmptyBinding.inflate(inflater, null, false)
        assertEquals(R.id.tv_empty_tip, binding.tvEmptyTip.id)
    }
}
