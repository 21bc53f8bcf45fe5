/*
 * Exercises StockRepository against LocalStockServer, started before each test, with AppInfo
 * holding the device's uid and codes. Activation and access each store codes and then return null
 * when repeated. The tests also cover paged goods and category lists, and uploads transferred into
 * image and video works. Order creation and lookup are covered too, and requests the server cannot
 * serve come back as null.
 */
package app.stock.repo

import android.app.Application
import android.net.Uri
import app.stock.pay.DiscountStatus
import app.video.service.AppInfo
import com.dn.stock.http.req.CategoryTypeEnum
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stockserver.LocalStockServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class StockRepositoryTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        // Started before each test so every test reaches the local server; the application is read
        // afterwards from Robolectric's environment.
        LocalStockServer.start()
        app = RuntimeEnvironment.getApplication()
    }

    @Test
    fun activationStoresUidAndCodesOnce() = runBlocking {
        // The first activation returns a response whose uid and exHead codes end up stored in
        // AppInfo.
        val resp = StockRepository.userActive(app)!!
        val info = AppInfo.getInstance()
        assertEquals(resp.uid, info.getUserId())
        assertEquals(resp.exHead!!.iCode, info.getInstallCode())
        assertEquals(resp.exHead!!.dCode, info.getDeviceCode())
        // Once codes are stored, a second activation and a later access both return null.
        assertNull(StockRepository.userActive(app))
        assertNull(StockRepository.userAccess())
    }

    @Test
    fun accessWithoutActivationStoresDeviceCodeOnce() = runBlocking {
        val resp = StockRepository.userAccess()!!
        assertEquals(resp.exHead!!.dCode, AppInfo.getInstance().getDeviceCode())
        assertNull(StockRepository.userAccess())
    }

    @Test
    fun categoriesAndSecondPageOfGoods() = runBlocking {
        val label = StockRepository.getCategoryList(CategoryTypeEnum.IMAGE)!!.first().goodLabel
        // Page size 3: page 2 must hold total minus 3 records, e.g. 5 goods give 2, and no goodId
        // may appear on both pages.
        val first = StockRepository.getGoodsList(label, 1, 3)!!
        val second = StockRepository.getGoodsList(label, 2, 3)!!
        assertEquals(2L, second.current)
        assertEquals(first.total - 3, second.records.size.toLong())
        assertTrue(first.records.none { a -> second.records.any { it.goodId == a.goodId } })
        assertFalse(StockRepository.getGroupList("home_banner")!!.dataList.isNullOrEmpty())
    }

    @Test
    fun uploadThenTransferGivesResultAndWork() = runBlocking {
        StockRepository.userActive(app)
        // An 8x8 RGB PNG in the cache dir is enough to upload; the key returned is what
        // transferImage takes.
        val photo = File(app.cacheDir, "face.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        val key = StockRepository.uploadFileOSS(Uri.fromFile(photo))!!

        // Goods 1001 gives an image result that is valid at once, and its work is the only one
        // listed.
        val image = StockRepository.transferImage(key, "1001")!!
        assertTrue(image.isValid())
        assertEquals(listOf(image.workId), StockRepository.getWorksList(null, 1, 10)!!.records.map { it.workId })

        // Goods 2001 gives a video task that starts invalid; the first queryVideo result is not
        // checked and only the second must be valid.
        val video = StockRepository.transferImage(key, "2001")!!
        assertFalse(video.isValid())
        StockRepository.queryVideo(video.taskId)
        assertTrue(StockRepository.queryVideo(video.taskId)!!.isValid())
        // Filtering by the VIDEO type string lists only the video work.
        val videos = StockRepository.getWorksList(CategoryTypeEnum.VIDEO.typeStr, 1, 10)!!.records
        assertEquals(listOf(video.workId), videos.map { it.workId })

        // The works belong to this device: without its codes the list is someone else's.
        AppInfo.getInstance().prefs.putString("app:install:code", "")
        assertTrue(StockRepository.getWorksList(null, 1, 10)!!.records.isEmpty())
    }

    @Test
    fun orderStaysUnpaid() = runBlocking {
        StockRepository.userActive(app)
        // The order is created but never paid, so its trade status reads 1 and the VIP list stays
        // empty.
        val order = StockRepository.createOrder(501L, DiscountStatus.AlipayType, "")!!
        assertEquals(1, StockRepository.queryOrder(order.outTradeNo)!!.tradeStatus)
        assertTrue(StockRepository.queryVipList()!!.isEmpty())
    }

    @Test
    fun badRequestsGiveNull() = runBlocking {
        // An unknown goods id, group, trade number and upload key each come back as null rather
        // than throwing; goods 1001 shows getGoodsInfo itself answers.
        assertNull(StockRepository.getGoodsInfo("999"))
        assertNull(StockRepository.getGroupList("no_such_group"))
        assertNull(StockRepository.queryOrder("T0"))
        assertNull(StockRepository.transferImage("no-such-upload.png", "1001"))
        assertNotNull(StockRepository.getGoodsInfo("1001"))
    }
}
