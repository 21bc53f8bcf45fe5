/*
 * Robolectric tests of the VIP centre page run against the local stock server. setUp starts the
 * server, activates the install and clears the purchase scene. openVipCentre builds
 * ContainerActivity straight from the page path and waits for the goods list. A purchase is split
 * into payUntilConfirm, which presses pay until the confirm dialog shows and reads the order id
 * from the activity-scoped PurchaseViewModel, and confirmPaid, which answers that dialog. After
 * every test, forgetVip clears VIP state.
 */
package com.dn.picture.ui.vip

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.purchase.helper.CurrentScene
import app.purchase.helper.PurchaseScene
import app.stock.repo.StockRepository
import app.video.service.AppInfo
import com.calrinex.ui.activity.ContainerActivity
import com.camera.littlesweets.R
import com.dn.picture.ui.vip.dialog.PurchaseConfirmDialog
import com.dn.picture.ui.vip.dialog.VipLimitTimeOfferDialog
import com.dn.picture.ui.vip.dialog.VipSuccessDialog
import com.dn.picture.ui.vip.vm.PurchaseViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stockserver.LocalStockServer
import java.time.Duration
import testing.forgetVip
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class VipCenterFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: stockserver.StockServer

    @Before
    fun setUp() {
        server = LocalStockServer.start()
        // the splash activates the install before any page opens
        runBlocking { StockRepository.userActive(app) }
        // The scene is global and one test sets PersonalPageScene, so it is cleared before each
        // test.
        CurrentScene.scene = null
    }

    @After
    fun leaveVip() = forgetVip()

    private fun openVipCentre(): Pair<ContainerActivity, VipCenterFragment> {
        val intent = Intent(app, ContainerActivity::class.java)
            .putExtra("component:path", "/vision_picture/subscribe/center/page")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires that the page is the activity's only fragment at this point.
        val fragment = activity.supportFragmentManager.fragments.single() as VipCenterFragment
        val goods = fragment.binding.vipSubView.binding.commodityList
        // The goods come from the server asynchronously, and paying needs at least one of them.
        waitFor { (goods.adapter?.itemCount ?: 0) > 0 }
        return activity to fragment
    }

    /** Pay with the default goods up to the "did you pay?" dialog; returns the order id. */
    private fun payUntilConfirm(activity: ContainerActivity, fragment: VipCenterFragment): String {
        // This advances the main looper's clock by a second, so anything the page has delayed runs
        // before pay is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment.binding.vipSubView.binding.confirmButton.performClick()
        waitFor { fragment.childFragmentManager.findFragmentByTag("PurchaseConfirmDialog") != null }
        // ViewModelProvider(activity) returns the activity-scoped instance, whose text holds the
        // order id.
        return ViewModelProvider(activity)[PurchaseViewModel::class.java].text
    }

    private fun confirmPaid(fragment: VipCenterFragment) {
        val dialog = fragment.childFragmentManager.findFragmentByTag("PurchaseConfirmDialog") as PurchaseConfirmDialog
        dialog.mBinding.confirmButton.performClick()
    }

    @Test
    fun vipCentreListsTheServersGoodsOfTheScene() {
        val (_, fragment) = openVipCentre()
        // With the scene cleared, the page is expected to show the goods of the app-open scene.
        val goods = runBlocking { StockRepository.queryPayGroup(PurchaseScene.AppOpenScene.sceneName) }!!.popupGoods!!
        assertEquals(goods.size, fragment.binding.vipSubView.binding.commodityList.adapter!!.itemCount)
        // Before any tap, the first goods is the selected one.
        assertEquals(goods.first().payGoodsID, fragment.binding.vipSubView.getEntity().payGoodId)
    }

    @Test
    fun theOrderIsForThePlanTheUserTapped() {
        val (activity, fragment) = openVipCentre()
        val goods = runBlocking { StockRepository.queryPayGroup(PurchaseScene.AppOpenScene.sceneName) }!!.popupGoods!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Row 1 is the second goods, so this test needs at least two goods from the server.
        fragment.binding.vipSubView.binding.commodityList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val order = payUntilConfirm(activity, fragment)
        // The order stored on the server must name the goods that was tapped, not the default one.
        assertEquals(goods[1].payGoodsID, runBlocking { StockRepository.queryOrder(order) }!!.payGoodsId)
    }

    @Test
    fun payingThroughTheStandInStaysUnpaidUntilTheTestMarksTheOrderPaid() {
        val (activity, fragment) = openVipCentre()
        val failed = app.getString(R.string.vip_purchase_failed)

        // the Alipay stand-in takes no money: the server reports the order unpaid
        val first = payUntilConfirm(activity, fragment)
        assertTrue(first.isNotEmpty())
        confirmPaid(fragment)
        // Confirming an unpaid order ends with the failure toast.
        waitFor { ShadowToast.getTextOfLatestToast() == failed }
        // Nothing changed on either side: the server has no VIP record, VipManager is not VIP, and
        // no success dialog was added.
        assertTrue(runBlocking { StockRepository.queryVipList() }!!.isEmpty())
        assertFalse(VipManager.isVip())
        assertEquals(null, fragment.childFragmentManager.findFragmentByTag("VipSuccessDialog"))

        // only the test's own call marks an order paid; then the same flow opens VIP
        val second = payUntilConfirm(activity, fragment)
        // The order is marked paid before confirming, so the check triggered by the confirm sees
        // it as paid.
        server.markOrderPaid(second)
        confirmPaid(fragment)
        waitFor { VipManager.isVip() }
        assertEquals(app.getString(R.string.vip_purchase_success), ShadowToast.getTextOfLatestToast())
        assertNotNull(fragment.childFragmentManager.findFragmentByTag("VipSuccessDialog") as VipSuccessDialog?)
    }

    @Test
    fun exitOfferCountsDownToMidnightAndNoGoesHome() {
        val (activity, fragment) = openVipCentre()
        // Going back from the app-open scene brings up the time-limited offer instead of leaving.
        activity.onBackPressedDispatcher.onBackPressed()
        // The clock advances 1.1 s, so whatever the page posts in that time, including the dialog
        // and its text, has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val offer = fragment.childFragmentManager.findFragmentByTag("VipLimitTimeOfferDialog") as VipLimitTimeOfferDialog
        // The text is a fixed prefix followed by a two-digit hours:minutes:seconds countdown.
        assertTrue(offer.mBinding.limitTimeText.text.matches(Regex("仅剩 \\d{2}:\\d{2}:\\d{2}")))

        offer.mBinding.negative.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        val home = shadowOf(app).nextStartedActivity
        assertEquals("com.dn.sharingan.MainActivity", home.component?.className)
        // Declining finishes the page and starts the main activity with home_tab 1.
        assertEquals(1, home.getIntExtra("home_tab", -1))
    }

    @Test
    fun closingOutsideTheAppOpenSceneGoesStraightHome() {
        // The scene must be set before the page opens for it to take effect.
        CurrentScene.scene = PurchaseScene.PersonalPageScene
        val (activity, fragment) = openVipCentre()
        fragment.binding.close.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Outside the app-open scene, closing shows no offer and finishes at once.
        assertEquals(null, fragment.childFragmentManager.findFragmentByTag("VipLimitTimeOfferDialog"))
        assertTrue(activity.isFinishing)
    }
}
