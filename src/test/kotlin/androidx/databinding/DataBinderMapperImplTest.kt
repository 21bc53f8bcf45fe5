/*
 * Checks, under Robolectric with a plain Application, that DataBindingUtil turns the
 * dialog_re_confirm layout into a DialogReConfirmBindingImpl. It also checks that the binding's
 * view fields carry the layout's ids and that the binding can be found again from its root. A
 * second test hands bind() a root whose tag names a different layout and expects
 * IllegalArgumentException.
 */
package androidx.databinding

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.camera.littlesweets.R
import com.dn.common.databinding.DialogReConfirmBinding
import com.dn.common.databinding.DialogReConfirmBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperImplTest {
    /**
     * Declared as a getter, so the inflater is taken from the application RuntimeEnvironment holds
     * at the moment of use rather than when the test class is built.
     */
    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun dataBindingUtilFindsTheHandWrittenBindingThroughTheChain() {
        // Inflated with no parent and attachToParent false, so the binding's root is the layout's
        // own top view and nothing else holds it.
        val binding = DataBindingUtil.inflate<DialogReConfirmBinding>(inflater, R.layout.dialog_re_confirm, null, false)
        assertTrue(binding is DialogReConfirmBindingImpl)
        assertEquals(R.id.confirm_button, binding.confirmButton.id)
        assertEquals(R.id.cancel_button, binding.cancelButton.id)
        // the binding is registered on its root and found again from it
        assertSame(binding, DataBindingUtil.getBinding<DialogReConfirmBinding>(binding.root))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aRootTaggedForAnotherLayoutIsRefused() {
        // The tag has the layout/<name>_0 form of a binding root but names pic_title_bar, so it
        // does not match the dialog_re_confirm id passed to bind() below.
        val view = FrameLayout(RuntimeEnvironment.getApplication()).apply { tag = "layout/pic_title_bar_0" }
        DataBindingUtil.bind<ViewDataBinding>(null, view, R.layout.dialog_re_confirm)
    }
}
