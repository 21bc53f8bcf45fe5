/*
 * Runs the album and photo-confirm pages under native graphics, with TestMediaProvider answering
 * media-store queries. One test picks a face-like picture in the album and expects the confirm
 * route, with a content Uri handed over through KeyValueStore. Another opens the confirm page on a
 * blank picture and expects a refusal toast. A third denies the storage permissions and expects
 * PermissionGuideActivity with the storage message. Pages are opened by route into
 * ContainerActivity, and the FileProvider root cache is cleared before each test.
 */
package com.dn.picture.ui.album

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.base.store.KeyValueStore
import app.util.CoroutineUtils
import android.content.pm.PackageManager
import android.widget.TextView
import app.launch.PermissionHelper
import app.media.picture.PermissionStrings
import com.calrinex.ui.activity.ContainerActivity
import com.camera.littlesweets.R
import com.dn.common.arch.PermissionGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import testing.waitFor

/** The phone's media store in these tests: one row per picture file given to it. */
class TestMediaProvider : ContentProvider() {
    override fun onCreate() = true

    /**
     * Ignores uri, selection, args and sort: every query returns one row per entry of files, in
     * list order, with values in the order of the requested projection; projection must not be
     * null.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val cursor = MatrixCursor(projection!!)
        files.forEachIndexed { i, file ->
            cursor.addRow(projection.map {
                when (it) {
                    // 1-based from the list position, so the first file gets id 1.
                    MediaStore.MediaColumns._ID -> i + 1L
                    MediaStore.MediaColumns.DATA -> file.absolutePath
                    MediaStore.MediaColumns.MIME_TYPE -> "image/png"
                    MediaStore.MediaColumns.SIZE -> file.length()
                    // Every row shares one bucket named Camera, which the album lists at position
                    // 1 of its folder adapter.
                    MediaStore.Images.ImageColumns.BUCKET_ID -> 7L
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME -> "Camera"
                    else -> 0
                }
            })
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * A companion list outlives a single test, so the test that fills it clears it first.
         */
        val files = mutableListOf<File>()
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoPickTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun forgetEarlierTestsFileRoots() {
        // FileProvider keeps the roots it read (this test's data folder) in a static cache.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /** A picture file: plain white, or with a dark face-sized oval in the middle. */
    private fun picture(name: String, face: Boolean): File {
        // 200x200 white image; only the face variant paints anything over it.
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        // Fills x 60..139 and y 50..149, an 80 by 100 block, with one dark colour.
        if (face) for (x in 60 until 140) for (y in 50 until 150) bitmap.setPixel(x, y, Color.rgb(120, 80, 60))
        val file = File(app.filesDir, name)
        // PNG is lossless, so the pixels reach the file exactly as drawn.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Routes through CoroutineUtils.navigate, idles so the start is recorded, then builds
     * ContainerActivity from that intent.
     */
    private fun open(path: String): FragmentActivity {
        CoroutineUtils.navigate(app, path)
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
    }

    private fun confirmPage(file: File): FragmentActivity {
        // Authority is the package name plus .provider; the content Uri is then put under
        // MimeDataPath for the confirm page to read.
        val uri = FileProvider.getUriForFile(app, app.packageName + ".provider", file)
        KeyValueStore.getInstance().put("MimeDataPath", uri!!)
        return open("/pic_confirm/page")
    }

    @Test
    fun photoPickedInAlbumReachesConfirmPage() {
        // Granted up front so the album loads without asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        TestMediaProvider.files.apply { clear(); add(picture("me.png", face = true)) }
        // Registered under MediaStore.AUTHORITY so the album's media queries reach
        // TestMediaProvider.
        Robolectric.setupContentProvider(TestMediaProvider::class.java, MediaStore.AUTHORITY)

        val activity = open("/id_album/home")
        val album = activity.supportFragmentManager.fragments.first { it is AlbumFragment } as AlbumFragment
        // Loading is awaited until it shows one image from the single file and two folder entries.
        waitFor { album.imageAdapter.data.size == 1 && album.dirAdapter.data.size == 2 }
        // Measuring and laying out gives the RecyclerView a size, so it binds a holder for
        // position 0 that can be clicked.
        album.mBinding.rvCur.measure(0, 0)
        album.mBinding.rvCur.layout(0, 0, 1080, 1920)
        album.mBinding.rvCur.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(app).nextStartedActivity
        assertEquals("/pic_confirm/page", next.getStringExtra(CoroutineUtils.EXTRA_PATH))
        // The pick hands over a content Uri rather than a file path.
        val picked = KeyValueStore.getInstance().getValue("MimeDataPath") as Uri?
        assertEquals("content", picked?.scheme)
        assertEquals("Camera", album.dirAdapter.data.map { (it as app.media.album.core.entity.LocalMediaFolder).folderName }[1])
    }

    @Test
    fun blankPhotoIsRefusedWithToast() {
        // A blank picture goes straight to the confirm page through the same MimeDataPath
        // hand-over.
        val activity = confirmPage(picture("blank.png", face = false))
        // Detection is awaited; the page finishing and the toast are its only signs.
        waitFor { activity.isFinishing }
        assertEquals("人脸检测失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deniedStoragePermissionShowsTheGuideBanner() {
        // a route opened without a context starts from the application ARouter keeps: this test's, as in one process
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        val activity = open("/id_album/home")
        // No permission was granted in this test, so opening the album asks for
        // STORAGE_PERMISSIONS.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(PermissionHelper.STORAGE_PERMISSIONS.toList(), asked.requestedPermissions.toList())
        // Every requested permission is answered as denied under the same request code.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()

        // Skips started intents that have no component and takes the first aimed at an explicit
        // activity; it throws if none is left.
        val next = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component != null }
        assertEquals(PermissionGuideActivity::class.java.name, next.component?.className)
        val guide = Robolectric.buildActivity(PermissionGuideActivity::class.java, next).setup().get()
        // The guide stays open after setup and shows the storage title and message.
        assertFalse(guide.isFinishing)
        assertEquals("相机储存权限", guide.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(PermissionStrings.storagePermissionMessage, guide.findViewById<TextView>(R.id.text).text.toString())
    }
}
