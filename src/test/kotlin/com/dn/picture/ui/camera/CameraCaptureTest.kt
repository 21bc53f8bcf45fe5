/*
 * Drives the camera page under Robolectric with native graphics. It routes to the camera page,
 * builds the container activity from the intent that routing started, writes a generated photo to
 * the app's save path and passes that path to the page's onError callback. A photo with a dark
 * oval should start the confirm route and leave a FileProvider Uri of that same file under
 * MimeDataPath in the key-value store. A plain white photo should raise a toast and start nothing.
 * The page's handling finishes off the main thread, so each test polls the main looper until its
 * outcome appears.
 */
package com.dn.picture.ui.camera

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import app.base.common.util.PathUtils
import app.base.store.KeyValueStore
import app.util.CoroutineUtils
import com.calrinex.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The camera page's handling of a taken photo. The GL preview can't draw on this host, so the test hands the page
 * the saved photo as its frame renderer does (the render listener's onError(path)).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraCaptureTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun forgetEarlierTestsFileRoots() {
        // FileProvider's private static sCache keeps the path roots per authority for the whole
        // process. Clearing it by reflection makes getUriForFile read the roots again from this
        // test's application. The Uri compared at the end then matches this run's files.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    private fun cameraPage(): CameraFragment {
        CoroutineUtils.navigate(app, "/vision_picture/home")
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the queued intent off the shadow's list, so the activity is
        // built from exactly the route's intent. setup runs create, start and resume, which
        // attaches CameraFragment.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        return activity.supportFragmentManager.fragments.first { it is CameraFragment } as CameraFragment
    }

    /** A taken photo where the camera saves it: white, with a dark face-sized oval when [face]. */
    private fun takenPhoto(face: Boolean): String {
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        // Paints an 80 by 100 block (x 60 to 139, y 50 to 149) inside the 200 by 200 white frame.
        // It is the only non-white area in the photo.
        if (face) for (x in 60 until 140) for (y in 50 until 150) bitmap.setPixel(x, y, Color.rgb(120, 80, 60))
        val path = PathUtils.getSavePath(app)
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return path
    }

    private fun idleUntil(condition: () -> Boolean) {
        // Uses a ten-second wall-clock deadline, because background work needs real time. Each
        // pass drains the main looper and then sleeps 20 ms.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checks once more after the loop, so a timeout fails the test instead of ending it
        // quietly.
        assertTrue(condition())
    }

    @Test
    fun takenPhotoWithAFaceOpensTheConfirmPage() {
        val camera = cameraPage()
        val path = takenPhoto(face = true)
        camera.onError(path)
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // The route travels in the EXTRA_PATH extra of the started intent.
        assertEquals("/pic_confirm/page", shadowOf(app).nextStartedActivity.getStringExtra(CoroutineUtils.EXTRA_PATH))
        val photo = KeyValueStore.getInstance().getValue<Uri>("MimeDataPath")!!
        // The stored Uri must equal the one FileProvider builds for the same file under the
        // packageName + ".provider" authority.
        assertEquals(FileProvider.getUriForFile(app, app.packageName + ".provider", File(path)), photo)
    }

    @Test
    fun takenPhotoWithoutAFaceIsRefused() {
        val camera = cameraPage()
        camera.onError(takenPhoto(face = false))
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("人脸检测失败", ShadowToast.getTextOfLatestToast())
        // Returns null only if nothing was started after cameraPage consumed the camera route's
        // own intent.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
