/*
 * Calls JumpHelper.jump with GoodsVo items whose action and click URL vary. It idles the main
 * looper and reads the route path from the EXTRA_PATH extra of the next started activity. It also
 * checks the data the jump hands over through KeyValueStore and CurrentScene.
 */
package app.home.jump

import android.os.Looper
import app.base.store.KeyValueStore
import app.purchase.helper.CurrentScene
import app.purchase.helper.PurchaseScene
import app.util.CoroutineUtils
import com.dn.stock.http.resp.GoodsVo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JumpHelperTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns null when no activity was started; the looper is idled first so work the jump posted
     * to the main thread has run.
     */
    private fun jump(action: String, clickUrl: String?): String? {
        // Only the action and clickUrl arguments change between calls; the other GoodsVo fields
        // stay fixed.
        JumpHelper.jump(app, GoodsVo(0L, "", "item", null, action, clickUrl))
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity?.getStringExtra(CoroutineUtils.EXTRA_PATH)
    }

    @Test
    fun aLinkOpensTheWebPageWithItsUrl() {
        assertEquals("/vision_picture/web/open/page", jump("link", "https://example.org/a"))
        assertEquals("https://example.org/a", KeyValueStore.instance.get<String>("url"))
        assertEquals(PurchaseScene.GoodsScene, CurrentScene.scene)
    }

    @Test
    fun aPageTakesItsPathAndTheDataAfterTheComma() {
        // The click URL is split at the comma: the part before it becomes the path and vip is
        // stored under page_data.
        assertEquals("/vision_picture/subscribe/center/page", jump("page", "/vision_picture/subscribe/center/page,vip"))
        assertEquals("vip", KeyValueStore.instance.get<String>("page_data"))
    }

    @Test
    fun anUnknownActionOrAnEmptyPageOpensNothing() {
        // An action other than link or page, and page with an empty URL, both start no activity.
        assertNull(jump("share", "/vision_picture/subscribe/center/page"))
        assertNull(jump("page", ""))
    }
}
