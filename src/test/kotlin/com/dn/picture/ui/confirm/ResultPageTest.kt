/*
 * Checks the result page reached through the real loading flow. resultPage writes a white photo,
 * runs the loading page against LocalStockServer and builds the activity for the result route. The
 * tests compare what is on screen with the bytes served at ExploreState.transferImage's URL,
 * switch effects through the strip, and walk the lock, purchase and reward-ad path. They also save
 * into a media store implemented by the nested Gallery provider, with ShadowStatFs setting how
 * much room the storage directory reports.
 */
package com.dn.picture.ui.confirm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.core.view.isVisible
import app.ads.core.bridge.AdBridge
import app.framework.data.privacy.settings.PrivacyPresenter
import app.home.state.AdConfig
import app.modular.ServiceLocator
import com.camera.littlesweets.R
import com.dn.picture.ui.vip.dialog.PurchaseConfirmDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import androidx.fragment.app.FragmentActivity
import app.base.store.KeyValueStore
import app.home.state.ExploreState
import app.util.CoroutineUtils
import com.calrinex.ui.activity.ContainerActivity
import com.dn.picture.databinding.ResultFragmentLayoutBinding
import com.dn.picture.databinding.ResultPhotoFragmentLayoutBinding
import com.dn.stock.http.resp.CategoryVo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stockserver.LocalStockServer
import java.io.File
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultPageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        LocalStockServer.start()
        ExploreState.transferImage = null
        ExploreState.setMediaType(ExploreState.MediaType2.Picture)
        // Category 1002 named "Sketch" supplies the title checked on the bar and the goods whose
        // result is locked.
        ExploreState.category = CategoryVo(1002, "Sketch", "", "", "", "", "portrait", 0, 1)
    }

    private fun startNext(): FragmentActivity =
        Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

    private fun waitFor(condition: () -> Boolean) = testing.waitFor(20_000, Duration.ofMillis(100), condition)

    /** Runs the loading page on a photo the server can read (as the loading page's own test does) and opens the result page it leads to. */
    private fun resultPage(): ResultFragment {
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        val photo = File(app.filesDir, "face.png")
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The photo is given as a file: Uri here, and upload_url is its absolute path, which the
        // server can read.
        KeyValueStore.getInstance().put("MimeDataPath", Uri.fromFile(photo))
        KeyValueStore.getInstance().put("upload_url", photo.absolutePath)
        CoroutineUtils.navigate(app, "/pic_loading/page")
        shadowOf(Looper.getMainLooper()).idle()
        val loading = startNext()
        waitFor { loading.isFinishing }
        // Peeks first so the route can be asserted before startNext consumes the intent.
        val next = shadowOf(app).peekNextStartedActivity()
        assertEquals("/pic_result/page", next.getStringExtra(CoroutineUtils.EXTRA_PATH))
        val activity = startNext()
        return activity.supportFragmentManager.fragments.first { it is ResultFragment } as ResultFragment
    }

    private fun withText(v: View, text: String): View? = when {
        v is TextView && v.text == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { withText(v.getChildAt(it), text) }
        else -> null
    }

    private fun centre(view: ImageView): Int? =
        (view.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }

    @Test
    fun resultPageShowsTheServersResultImage() {
        val page = resultPage()
        val photoPage = page.currentPage as ResultPhotoFragment
        waitFor { photoPage.isResumed && photoPage.viewModel.getCurrentUrl().isNotEmpty() }
        assertEquals(ExploreState.transferImage!!.url, photoPage.viewModel.getCurrentUrl())
        assertEquals("Sketch", (page.mBinding as ResultFragmentLayoutBinding).pcBar.title.toString())
        val image = (photoPage.mBinding as ResultPhotoFragmentLayoutBinding).ivResult
        // the picture on screen is the one the server made (not the grey placeholder)
        val served = URL(ExploreState.transferImage!!.url).openStream().use { BitmapFactory.decodeStream(it) }
        val colour = served.getPixel(served.width / 2, served.height / 2)
        // Polls until the ImageView's centre pixel equals the served image's centre pixel.
        waitFor { centre(image) == colour }

        // the strip of the other effects: a tap fetches that effect for the same photo, a tap back takes the kept one
        val first = photoPage.viewModel.getCurrentUrl()
        val strip = (photoPage.mBinding as ResultPhotoFragmentLayoutBinding).rvEffect
        fun tap(position: Int) {
            // Robolectric performs no layout pass on its own. Measuring and laying out at 1000 by
            // 300 creates the view holders that findViewHolderForAdapterPosition needs.
            strip.measure(0, 0); strip.layout(0, 0, 1000, 300)
            strip.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        tap(1)
        waitFor { photoPage.viewModel.getCurrentUrl() != first }
        // The tapped item becomes the adapter's selected position once its effect URL arrives.
        assertEquals(1, photoPage.photoAdapter.selectedPosition)
        tap(0)
        shadowOf(Looper.getMainLooper()).idle()
        // Only one main looper idle runs before this check, unlike the waitFor used for the first
        // switch.
        assertEquals(first, photoPage.viewModel.getCurrentUrl())
    }

    @Test
    fun lockedResultStaysLockedUnpaidAndAWatchedRewardAdUnlocksItOncePerDay() {
        ServiceLocator.get(PrivacyPresenter::class.java, "").setPrivacyAgreed(true)
        ServiceLocator.get(AdBridge::class.java, "")!!.configure(AdConfig.adConfig)
        val page = resultPage()
        val binding = page.mBinding as ResultFragmentLayoutBinding
        val lock = binding.vipSubView
        // goods 1002 is not free and the user is no VIP: the subscribe view locks the result
        waitFor { lock.isVisible && (lock.binding.commodityList.adapter?.itemCount ?: 0) > 0 }
        assertTrue(lock.locked)

        // pay: the purchase stand-in answers unpaid, so the result stays locked
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        lock.binding.confirmButton.performClick()
        // The purchase confirmation appears in the page's child fragment manager under the tag
        // PurchaseConfirmDialog.
        waitFor { page.childFragmentManager.findFragmentByTag("PurchaseConfirmDialog") != null }
        (page.childFragmentManager.findFragmentByTag("PurchaseConfirmDialog") as PurchaseConfirmDialog).mBinding.confirmButton.performClick()
        // The unpaid answer is reported with the vip_purchase_failed string.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.vip_purchase_failed) }
        assertTrue(lock.isVisible && lock.locked)

        // the reward video the same click asked for: watched to its end, it unlocks the result and counts for today
        ShadowDialog.getShownDialogs().firstNotNullOf { withText(it.window!!.decorView, "Close") }.performClick()
        // Closing the ad runs the reward path. The idle lets the unlock be applied on the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle()
        // Once unlocked, the lock is both hidden and no longer locked.
        assertFalse(lock.isVisible || lock.locked)
        assertTrue(binding.pcBar.binding.ivFunc.isVisible)
        // The reward counts as one use for today in ExploreState.todayAdTimes.
        assertEquals(1, ExploreState.todayAdTimes)
        // one reward video a day: the next ask is refused
        lock.binding.rewardVideoButton.performClick()
        // A second reward request on the same day is refused with this toast text.
        assertEquals("今日内购制作次数已用完", ShadowToast.getTextOfLatestToast())
    }

    /** The phone's media store: keeps each inserted row and the bytes written for it. */
    class Gallery : ContentProvider() {
        /**
         * Each insert appends a copy of its values. The new row's id is the row count, so the
         * first insert returns an id of 1.
         */
        val rows = mutableListOf<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows.add(ContentValues(values))
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }
        /**
         * The backing file depends only on the last path segment, so any Uri ending in 1 maps to
         * gallery-1 in the cache directory.
         */
        fun file(uri: Uri) = File(context!!.cacheDir, "gallery-" + uri.lastPathSegment)
        /**
         * Opens that backing file in the mode the caller asked for, so bytes written through the
         * resolver land in it.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun saveDownloadsTheResultIntoTheGalleryAndShowsTheSuccessDialog() {
        // Registering under MediaStore.AUTHORITY sends the app's media store inserts and file
        // opens to Gallery.
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val page = resultPage()
        // Reports 100 000 total, free and available blocks for the storage directory, so the space
        // check passes.
        ShadowStatFs.registerStats(page.storageDir, 100_000, 100_000, 100_000)
        (page.mBinding as ResultFragmentLayoutBinding).tvSaveNow.performClick()
        waitFor { page.childFragmentManager.findFragmentByTag("SaveSuccessDialog") != null }

        // The save must insert exactly one media row.
        val row = gallery.rows.single()
        assertEquals("Pictures/littlesweeet_image", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("image/png", row.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        val served = URL(ExploreState.transferImage!!.url).openStream().use { it.readBytes() }
        // The first insert gets id 1, so gallery-1 holds what was written. It must match the
        // served bytes exactly.
        assertArrayEquals(served, gallery.file(Uri.parse("content://media/x/1")).readBytes())
        // the downloaded copy was moved into the gallery, and the progress dialog is gone
        assertEquals(0, File(page.storageDir).listFiles()!!.size)
        assertNull(page.childFragmentManager.findFragmentByTag(ResultProgressFragment::class.simpleName))
    }

    @Test
    fun saveWithoutRoomForTheFileSaysItFailedAndClosesTheProgress() {
        val page = resultPage()
        // Zero free and zero available blocks make the save fail before anything reaches the
        // gallery.
        ShadowStatFs.registerStats(page.storageDir, 100_000, 0, 0)
        (page.mBinding as ResultFragmentLayoutBinding).tvSaveNow.performClick()
        // The failure is reported with this toast text.
        waitFor { ShadowToast.getTextOfLatestToast() == "保存失败" }
        // An extra idle lets the progress dialog's removal run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.childFragmentManager.findFragmentByTag(ResultProgressFragment::class.simpleName))
        assertNull(page.childFragmentManager.findFragmentByTag("SaveSuccessDialog"))
    }
}
