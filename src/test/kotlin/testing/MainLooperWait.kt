package testing

import android.os.Looper
import com.dn.picture.ui.vip.VipManager
import app.video.service.AppInfo
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, its clock moved on by [step] each turn, until [condition] holds, while the server answers
 * on other threads; fails once [timeoutMillis] have passed.
 */
fun waitFor(timeoutMillis: Long = 10_000, step: Duration = Duration.ZERO, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(10)
    }
    assertTrue(condition())
}

/**
 * VipManager is app-wide: leaves it as a user the server does not know (no VIP) for later tests. An earlier query
 * still in flight may answer VIP after this one, so it asks again until the answer is no.
 */
fun forgetVip() {
    AppInfo.getInstance().prefs.putString("app:install:code", "")
    shadowOf(Looper.getMainLooper()).idle()
    waitFor { if (VipManager.isVip()) VipManager.post(); !VipManager.isVip() }
}
