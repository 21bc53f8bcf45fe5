/*
 * Exercises the confirm and loading pages of the picture flow against LocalStockServer, which is
 * started before every test. Shared input flows through KeyValueStore (MimeDataPath for the photo
 * Uri, upload_url for the upload address) and through the ExploreState singleton, which setUp
 * resets to picture mode with category 1001. The loading page hands the server's result to the
 * result route through ExploreState.transferImage. Other tests cover EXIF rotation in UploadTask,
 * video polling, the back-confirm dialog, the failure toast and the interstitial counter kept
 * under KEY_PLAQUE_AD_TIME.
 */
package com.dn.picture.ui.confirm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentActivity
import app.ads.core.bridge.AdBridge
import app.base.store.KeyValueStore
import app.framework.data.privacy.settings.PrivacyPresenter
import app.home.state.AdConfig
import app.launch.UploadTask
import app.network.ApiResult
import app.main.storage.AppConfig
import app.modular.ServiceLocator
import app.home.state.ExploreState
import app.util.CoroutineUtils
import com.calrinex.ui.activity.ContainerActivity
import com.camera.littlesweets.R
import com.dn.common.dialog.ReConfirmDialog
import com.dn.common.databinding.DialogReConfirmBinding
import com.dn.picture.databinding.PicConfirmFragmentLayoutBinding
import com.dn.picture.db.LocalDatabase
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.CategoryVo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stockserver.LocalStockServer
import java.io.File
import kotlinx.coroutines.runBlocking
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureLoadingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Starts the local server that the pages' requests go to.
        LocalStockServer.start()
        // FileProvider keeps the roots it read (an earlier test's data folder) in a static cache.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // Cleared so that any result seen later can only come from this test's run. Several tests
        // assert transferImage afterwards.
        ExploreState.transferImage = null
        ExploreState.setMediaType(ExploreState.MediaType2.Picture)
        // Sets the selected category that the pages read. Its name "Oil Painting" is not asserted
        // here.
        ExploreState.category = CategoryVo(1001, "Oil Painting", "", "", "", "", "portrait", 0, 1)
    }

    /** A photo file with a dark face-sized oval on white, as a content Uri of the app's FileProvider. */
    private fun facePhoto(): Uri {
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        for (x in 60 until 140) for (y in 50 until 150) bitmap.setPixel(x, y, Color.rgb(120, 80, 60))
        // Uses the same file name on every call, so calls overwrite face.png. Tests later pass its
        // absolute path as an upload address the server can read.
        val file = File(app.filesDir, "face.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return FileProvider.getUriForFile(app, app.packageName + ".provider", file)
    }

    /** The loading page for a photo whose upload address is already known (a file the server can read). */
    private fun loadingPage(image: String): Pair<FragmentActivity, PictureLoadingFragment> {
        // Both keys are written before navigating, so the page finds them when it starts.
        KeyValueStore.getInstance().put("MimeDataPath", facePhoto())
        KeyValueStore.getInstance().put("upload_url", image)
        CoroutineUtils.navigate(app, "/pic_loading/page")
        shadowOf(Looper.getMainLooper()).idle()
        // Builds the activity from the loading route's intent, which also consumes that intent.
        val activity = startNext()
        return activity to activity.supportFragmentManager.fragments.first { it is PictureLoadingFragment } as PictureLoadingFragment
    }

    private fun startNext(): FragmentActivity =
        Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

    /** Lets the main looper's clock run (animations, delays) until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) = testing.waitFor(20_000, Duration.ofMillis(100), condition)

    @Test
    fun confirmedPhotoIsUploadedRecordedAndOpensTheResult() {
        val photo = facePhoto()
        KeyValueStore.getInstance().put("MimeDataPath", photo)
        CoroutineUtils.navigate(app, "/pic_confirm/page")
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = startNext()
        val confirmPage = confirm.supportFragmentManager.fragments.first { it is PictureConfirmFragment } as PictureConfirmFragment
        // The confirm button is clicked only after the page reports resumed.
        waitFor { confirmPage.isResumed }
        (confirmPage.mBinding as PicConfirmFragmentLayoutBinding).tvConfrim.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm page finishes itself as it hands on to the loading route.
        assertTrue(confirm.isFinishing)

        // peekNextStartedActivity does not consume the intent, so startNext can still build the
        // loading page from it.
        val next = shadowOf(app).peekNextStartedActivity()
        assertEquals("/pic_loading/page", next.getStringExtra(CoroutineUtils.EXTRA_PATH))
        val loading = startNext()
        assertTrue(loading.supportFragmentManager.fragments.any { it is PictureLoadingFragment })

        // the page opens the result once the effect is there, the progress has run and the minimum time is up
        waitFor { loading.isFinishing }
        assertEquals("/pic_result/page", shadowOf(app).nextStartedActivity.getStringExtra(CoroutineUtils.EXTRA_PATH))
        // the server's result for the uploaded photo is handed on to the result page
        val result = ExploreState.transferImage!!
        // The stock.api.url system property holds the local server's base address. The result must
        // be served from there.
        assertTrue(result.url.startsWith(System.getProperty("stock.api.url")!!))
        assertTrue(result.isValid())
        // the photo is recorded (on the IO thread) with the address it was uploaded to
        waitFor { LocalDatabase.recordDao().queryByUri(photo.toString()).isNotEmpty() }
        val record = LocalDatabase.recordDao().queryByUri(photo.toString()).single()
        // The stored upload address is the server-relative path under uploads/, not the local Uri.
        assertTrue(record.uploadUrl.startsWith("uploads/"))
    }

    @Test
    fun aPhotoTakenSidewaysIsTurnedUprightForTheUpload() {
        val file = File(app.filesDir, "sideways.jpg")
        // Writes a 200 wide by 100 tall JPEG, then tags it with EXIF orientation ROTATE_90.
        file.outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(file).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        var result: ApiResult<Uri?>? = null
        // UploadTask is invoked with runBlocking's scope, and runBlocking waits for the work
        // launched in it. The callback stores the ApiResult, whose data is the Uri of the image
        // that was prepared for upload.
        runBlocking { UploadTask(app, FileProvider.getUriForFile(app, app.packageName + ".provider", file)) { result = it }(this) }
        val upright = app.contentResolver.openInputStream(result!!.data!!)!!.use { BitmapFactory.decodeStream(it) }
        // The 90 degree turn must swap the dimensions: 200 by 100 becomes 100 wide by 200 tall.
        assertEquals(100 to 200, upright.width to upright.height)
    }

    @Test
    fun videoEffectIsPolledUntilRenderedWhileTheGoodsPreviewPlays() {
        // Video mode with label 2001 makes the loading page poll a video effect instead of a
        // picture one.
        ExploreState.setMediaType(ExploreState.MediaType2.Video)
        ExploreState.categoryLabel = CategoryLabelVo("2001", "Dance", "", "", "dance", "")
        val (activity, page) = loadingPage(File(app.filesDir, "face.png").absolutePath)
        // The goods preview player has to become visible while polling is still running.
        waitFor { page.mBinding.playerView.visibility == android.view.View.VISIBLE }
        waitFor { activity.isFinishing }
        val result = ExploreState.transferImage!!
        assertTrue(result.isValid())
        // A rendered video result is expected under the server's /files/works/ path.
        assertTrue(result.url.contains("/files/works/"))
    }

    @Test
    fun backAsksToConfirmAndCancelLeaves() {
        val (activity, page) = loadingPage(File(app.filesDir, "face.png").absolutePath)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The back press shows the ReConfirmDialog inside the page's child fragment manager, under
        // the tag reconfirmDialog.
        val dialog = page.childFragmentManager.findFragmentByTag("reconfirmDialog") as ReConfirmDialog
        // while the question is open the page holds, though the result is there and the time is up
        waitFor { page.visionCheck }
        // Runs the main clock seven more seconds while the dialog is open. The page must not
        // finish on its own during that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertFalse(activity.isFinishing)

        (dialog.mBinding as DialogReConfirmBinding).cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancel leaves at once and clears transferImage, so no result reaches a later page.
        assertTrue(activity.isFinishing)
        assertNull(ExploreState.transferImage)
    }

    @Test
    fun failedEffectTellsTheUserAndLeaves() {
        // The server has no file at this upload address, so the effect request fails.
        val (activity, _) = loadingPage("uploads/no-such-photo.jpg")
        waitFor { activity.isFinishing }
        // The failure is reported with the common_tip_operation_fail string.
        assertEquals(app.getString(R.string.common_tip_operation_fail), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun interstitialShowsEveryThirdTimeOutsideAudit() {
        // Agreeing to privacy and configuring the AdBridge are both set up before any interstitial
        // can appear.
        ServiceLocator.get(PrivacyPresenter::class.java, "").setPrivacyAgreed(true)
        ServiceLocator.get(AdBridge::class.java, "")!!.configure(AdConfig.adConfig)
        // With the counter at 3, this loading run shows an interstitial and raises the counter to
        // 4. At 4, the next run adds no dialog and raises it to 5.
        AppConfig.store().put("KEY_PLAQUE_AD_TIME", 3)
        val (first, _) = loadingPage(File(app.filesDir, "face.png").absolutePath)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The page waits behind the shown ad and finishes only after it is closed.
        assertFalse(first.isFinishing)
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Close")
        waitFor { first.isFinishing }
        assertEquals(4, AppConfig.store().getInt("KEY_PLAQUE_AD_TIME", 0))

        // Counts the dialogs shown so far, so the second run can be checked for adding none.
        val shown = ShadowDialog.getShownDialogs().size
        val (second, _) = loadingPage(File(app.filesDir, "face.png").absolutePath)
        waitFor { second.isFinishing }
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        assertEquals(5, AppConfig.store().getInt("KEY_PLAQUE_AD_TIME", 0))
    }

    private fun clickText(root: android.view.View, text: String) {
        // A depth-first search in child order that returns the first TextView whose text equals
        // the argument exactly.
        fun find(v: android.view.View): android.view.View? = when {
            v is android.widget.TextView && v.text == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
    }
}
