/*
 * Covers the debug tools. The key dialog from AgreementUrls.configLazy refuses a wrong key with a
 * toast and leaves the debugKey flag off. DebugActivity's buttons switch the environment
 * EnvironmentProvider builds, toggle logging with the choice kept in the debug store, and open the
 * pages their routes name. Each test idles the main looper after setup and after each click so
 * posted work has run before its checks.
 */
package com.calrinex.debug

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.base.service.config.env.EnvironmentProvider
import app.launch.AgreementUrls
import app.main.storage.AppConfig
import app.modular.ServiceLocator
import com.calrinex.debug.databinding.DebugActivityBinding
import com.camera.littlesweets.R
import com.dn.sharingan.DebugMainActivity
import com.dn.sharingan.ToolsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun keyDialogRefusesAWrongKey() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // configLazy.value must be non-null here and show an AlertDialog on the given activity.
        AgreementUrls.configLazy.value!!.show(activity)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.findViewById<EditText>(android.R.id.edit) ?: findEdit(dialog)).setText("not-the-key")
        // The positive button submits whatever key was typed.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        // A wrong key starts no activity and leaves debugKey false.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(AppConfig.getStore("debug").getBoolean("debugKey", false))
    }

    /**
     * Breadth-first walk of the dialog's views from the decor view, used when no EditText has
     * android.R.id.edit; throws if the dialog holds no EditText at all.
     */
    private fun findEdit(dialog: AlertDialog): EditText {
        val queue = ArrayDeque(listOf(dialog.window!!.decorView))
        while (queue.isNotEmpty()) {
            val view = queue.removeFirst()
            if (view is EditText) return view
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { queue.add(view.getChildAt(it)) }
        }
        error("no key field")
    }

    @Test
    fun environmentSwitchChangesTheServiceConfig() {
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        idle()
        val binding = activity.binding as DebugActivityBinding
        val service = ServiceLocator.get(EnvironmentProvider::class.java, "")
        val app = RuntimeEnvironment.getApplication()
        // Starts in release: debug is false before any click.
        assertFalse(service.createEnvironment().debug)

        // One click moves to the test environment: debug on, the sensors URL from env_test_domain,
        // and the label text updated.
        binding.changeModel.performClick()
        idle()
        assertTrue(service.createEnvironment().debug)
        assertEquals(app.getString(R.string.env_test_domain), service.createEnvironment().domains.sensorsUrl)
        assertEquals("测试环境", binding.currentEnvironment.text.toString())

        // A second click toggles back, restoring release mode and the env_release_domain URL.
        binding.changeModel.performClick()
        idle()
        assertFalse(service.createEnvironment().debug)
        assertEquals(app.getString(R.string.env_release_domain), service.createEnvironment().domains.sensorsUrl)
    }

    @Test
    fun logToggleIsKept() {
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        idle()
        val binding = activity.binding as DebugActivityBinding

        binding.openLog.performClick()
        idle()

        // The toggle is kept both as the debug store's openLog flag and as the environment's
        // logEnabled, and the button text changes.
        assertTrue(AppConfig.getStore("debug").getBoolean("openLog", false))
        assertTrue(ServiceLocator.get(EnvironmentProvider::class.java, "").createEnvironment().logEnabled)
        assertEquals("关闭日志", binding.openLog.text.toString())
    }

    @Test
    fun paramButtonsOpenThePagesTheirRouteServicesName() {
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        idle()
        val binding = activity.binding as DebugActivityBinding

        binding.baseParams.performClick()
        idle()
        // baseParams leads to DebugMainActivity and marketParams to ToolsActivity, each read from
        // the next started intent.
        assertEquals(DebugMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        binding.marketParams.performClick()
        idle()
        assertEquals(ToolsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
