/*
 * Robolectric tests drive the personal-centre pages against a local stock server that is started
 * fresh before each test. Each test routes a path through CoroutineUtils.navigate, idles the main
 * looper, builds ContainerActivity from the recorded start intent, and then finds the fragment
 * under test with child. makeEffect first activates the user, then uploads a generated image and
 * requests one transfer per goods id, so the server holds real works to list. VIP and privacy
 * state are set through the app's own services, and VIP is reset with forgetVip.
 */
package com.dn.picture.ui.mine

import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.core.bridge.AdBridge
import app.base.store.KeyValueStore
import app.home.state.AdConfig
import app.framework.data.privacy.settings.PrivacyPresenter
import app.home.state.ExploreState
import app.launch.AgreementUrls
import app.modular.ServiceLocator
import app.stock.repo.StockRepository
import app.util.CoroutineUtils
import app.video.service.AppInfo
import app.web.model.WebRequest
import com.calrinex.ui.activity.ContainerActivity
import com.calrinex.web.WebViewActivity
import com.camera.littlesweets.R
import com.dn.picture.db.entity.LikedEntity
import com.dn.picture.ui.confirm.ResultFragment
import com.dn.picture.ui.mine.art.ArtFragment
import com.dn.picture.ui.mine.art.ArtGalleryFragment
import com.dn.picture.ui.mine.art.CollectGalleryFragment
import com.dn.picture.ui.mine.work.LikedFragment
import com.dn.picture.ui.mine.work.WorksFragment
import com.dn.picture.ui.mine.work.WorksItemFragment
import com.dn.picture.databinding.WorksFragmentLayoutBinding
import com.dn.picture.ui.video.vm.VideoHomeModel
import com.dn.picture.ui.vip.VipManager
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.TransferImageResp
import com.dn.stock.http.resp.WorksResp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stockserver.LocalStockServer
import stockserver.StockServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import testing.waitFor
import testing.forgetVip

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    private lateinit var server: StockServer

    @Before
    fun setUp() {
        // The server is kept in a field so that vipUserSeesNoUpsellButTheReportRow can mark the
        // current user as VIP on this same instance.
        server = LocalStockServer.start()
    }

    private fun open(path: String): FragmentActivity {
        // navigate does not launch anything under Robolectric; it only records a start intent, and
        // idling lets any navigation posted to the main looper run first.
        CoroutineUtils.navigate(app, path)
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity pops the recorded intent, and setup() moves the activity through
        // create, start and resume so its fragments are attached before callers search them.
        return Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * Each top-level fragment is flattened together with its child fragments, and the first of
     * type F is returned. first throws immediately when none is attached, because this lookup does
     * not wait.
     */
    private inline fun <reified F : Fragment> FragmentActivity.child(): F =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.first { it is F } as F

    /** A photo goes through the server's effect for [goods]: the work is recorded there. */
    private fun makeEffect(vararg goods: String): List<TransferImageResp> = runBlocking {
        // The user is activated first, so the upload and the transfers belong to an activated
        // install.
        StockRepository.userActive(app)
        // This writes an 8x8 RGB PNG into the cache dir, which gives the upload an actual image
        // file.
        val photo = File(app.cacheDir, "face.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The same uploaded key is reused for every goods id, and !! fails the test at once if the
        // upload yields null.
        val key = StockRepository.uploadFileOSS(Uri.fromFile(photo))!!
        // Results come back in argument order, which is why tests can destructure them, for
        // example (free, locked) for "1001" and "1002".
        goods.map { StockRepository.transferImage(key, it)!! }
    }

    /**
     * Without a real layout pass the RecyclerView creates no view holders, and
     * findViewHolderForAdapterPosition returns null. A fixed 1080x1920 measure and layout forces
     * that pass.
     */
    private fun RecyclerView.laidOut() = apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

    @Test
    fun worksPageListsAMadeEffectAndATapOpensItsResult() {
        val work = makeEffect("1001").single()
        val gallery = open("/vision_picture/tab/mine").child<ArtGalleryFragment>()
        // The gallery loads from the server asynchronously, so the test polls until rows arrive.
        waitFor { gallery.adapter.data.isNotEmpty() }
        // Comparing whole lists also proves that no work other than the one just made is listed.
        assertEquals(listOf(work.workId), gallery.adapter.data.map { (it as WorksResp).workId })

        gallery.mBinding.rvGallery.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the row stores the tapped work under "common_data" and switches to picture mode
        // before the result page is started.
        assertEquals(work.workId, KeyValueStore.get().get<WorksResp>("common_data")!!.workId)
        assertTrue(ExploreState.isPictureMode())
        val result = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(result.supportFragmentManager.fragments.single() is ResultFragment)
    }

    @Test
    fun likedGoodsShowsUnderCollect() {
        VideoHomeModel().updateLikedStatus(true, CategoryLabelVo("2001", "Dance", "cover", "icon", "label", "url"))
        val activity = open("/vision_picture/tab/mine")
        // Moving the pager to its second page lets the collect gallery be created, so child can
        // find it.
        activity.child<MineFragment>().binding.vpWorks.currentItem = 1
        val collect = activity.child<CollectGalleryFragment>()
        waitFor { collect.galleryAdapter.data.isNotEmpty() }
        // Only membership is checked, so other liked rows in the database do not fail the test.
        assertTrue("Dance" in collect.galleryAdapter.data.map { (it as LikedEntity).goodName })
    }

    @Test
    fun nonVipUserSeesALockedWorkBlurred() {
        ServiceLocator.get(PrivacyPresenter::class.java, "").setPrivacyAgreed(true) // out of audit mode
        val (free, locked) = makeEffect("1001", "1002")
        open("/vision_picture/tab/mine").child<MineFragment>().binding.next.performClick() // the art space
        shadowOf(Looper.getMainLooper()).idle()
        val art = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().child<ArtFragment>()
        // Both works made above must be listed before their rows are inspected.
        waitFor { art.adapter.data.size == 2 }
        val rows = art.mBinding.rvArt.laidOut()
        // Each work id is keyed to its row's vipIcon visibility, so the assertion does not depend
        // on the order of the rows.
        val badges = art.adapter.data.indices.associate { i ->
            (art.adapter.data[i] as WorksResp).workId to
                rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.vipIcon).visibility
        }
        // The work from "1001" must show no badge, while the work from "1002" must show it.
        assertEquals(mapOf(free.workId to View.GONE, locked.workId to View.VISIBLE), badges)
    }

    @Test
    fun worksPageListsImageWorksAndHidesTheAiVideoTabInAuditMode() {
        // Privacy is not agreed here, so only the first result, the work from "1001", is expected
        // on the page.
        val (image, _) = makeEffect("1001", "2001")
        val activity = open("/vision_picture/works/page")
        // The pager has a single page, meaning only the image tab exists.
        assertEquals(1, (activity.child<WorksFragment>().binding as WorksFragmentLayoutBinding).viewPager.adapter!!.itemCount)
        val page = activity.child<WorksItemFragment>()
        waitFor { page.adapter.data.isNotEmpty() }
        assertEquals(listOf(image.workId), page.adapter.data.map { (it as WorksResp).workId })
        // the page selected in the pager is the tab drawn bold
        val strip = (activity.child<WorksFragment>().binding as WorksFragmentLayoutBinding).magicIndicator
        // The indicator's page-selected callback is called directly, rather than waiting for the
        // pager to report it.
        strip.onPageSelected(0)
        assertEquals(Typeface.DEFAULT_BOLD, strip.findViewById<TextView>(R.id.indicator_title).typeface)
    }

    @Test
    fun likedPageListsLikedGoods() {
        VideoHomeModel().updateLikedStatus(true, CategoryLabelVo("2002", "Wink", "cover", "icon", "label", "url"))
        val liked = open("/vision_picture/liked/page").child<LikedFragment>()
        waitFor { liked.adapter.data.isNotEmpty() }
        assertTrue("Wink" in liked.adapter.data.map { (it as LikedEntity).goodName })
    }

    @Test
    fun vipUserSeesNoUpsellButTheReportRow() {
        runBlocking { StockRepository.userActive(app) }
        // The server identifies users by the numeric id that AppInfo holds after activation.
        server.markUserVip(AppInfo.getInstance().getUserId().toLong())
        try {
            // post asks VipManager to refresh, and the test polls until it reports VIP.
            VipManager.post()
            waitFor { VipManager.isVip() }
            val mine = open("/vision_picture/tab/mine").child<MineFragment>()
            assertEquals(View.GONE, mine.binding.llVip.llVip.visibility)
            assertEquals(View.VISIBLE, mine.binding.mineLayoutSecond.llRoot.visibility)
        } finally {
            // This runs in finally so the VIP state is cleared even when an assertion fails.
            forgetVip()
        }
    }

    @Test
    fun feedAdShowsOnlyOutOfAuditMode() {
        ServiceLocator.get(AdBridge::class.java, "")!!.configure(AdConfig.adConfig)
        val audited = open("/vision_picture/tab/mine").child<MineFragment>()
        // The check is made at once, before privacy is agreed, so no ad view may be added on open.
        assertEquals(0, audited.binding.flAdContain.childCount)

        ServiceLocator.get(PrivacyPresenter::class.java, "").setPrivacyAgreed(true)
        val mine = open("/vision_picture/tab/mine").child<MineFragment>()
        // Once privacy is agreed, a newly opened page must eventually add an ad view to the
        // container.
        waitFor { mine.binding.flAdContain.childCount > 0 }
    }

    @Test
    fun agreementRowOpensTheWebPage() {
        val mine = open("/vision_picture/tab/mine").child<MineFragment>()
        mine.binding.mineLayoutThird.llRoot.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        // The agreement URL is handed over through KeyValueStore under "web.req", not through the
        // intent.
        assertEquals(AgreementUrls.getUserAgreementUrl(), KeyValueStore.get().get<WebRequest>("web.req")!!.url)
    }
}
