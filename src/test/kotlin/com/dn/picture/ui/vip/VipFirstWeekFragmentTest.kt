/*
 * Drives the first-week VIP page end to end under Robolectric against the local stock server.
 * setUp starts the server, reports the user active, marks privacy agreed and sets a start count of
 * 2, so a launch fetches the app_open pay group. openFirstWeekPage runs the launcher, follows a
 * page jump to the first-week route and builds the ContainerActivity that hosts the fragment.
 * payUntilConfirm and confirmPaid then walk the purchase dialogs. The first test checks the goods
 * shown, then an unpaid order and a server-marked paid one; the second checks that the exit offer
 * pays with the way picked in the sheet.
 */
package com.dn.picture.ui.vip

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.framework.data.privacy.settings.PrivacyPresenter
import app.home.jump.JumpHelper
import app.launch.Launcher
import app.main.storage.AppConfig
import app.modular.ServiceLocator
import app.stock.repo.StockRepository
import app.video.service.AppInfo
import com.calrinex.ui.activity.ContainerActivity
import com.camera.littlesweets.R
import com.dn.picture.ui.vip.dialog.PayWaySelDialog
import com.dn.picture.ui.vip.dialog.PurchaseConfirmDialog
import com.dn.picture.ui.vip.dialog.VipLimitTimeOfferDialog
import com.dn.picture.ui.vip.vm.PurchaseViewModel
import com.dn.stock.http.resp.GoodsVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stockserver.LocalStockServer
import java.time.Duration
import testing.forgetVip
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class VipFirstWeekFragmentTest {
    /**
     * The Robolectric application built from the manifest; setUp, the page helper and the toast
     * check all use it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept so the first test can mark an order paid on the same server the app talks to;
     * LocalStockServer.start returns the instance already running on later calls.
     */
    private lateinit var server: stockserver.StockServer

    @Before
    fun setUp() {
        server = LocalStockServer.start()
        // runBlocking makes the user-active report finish before any test step runs.
        runBlocking { StockRepository.userActive(app) }
        // past the audit, on a launch the server's app_open rule shows the popup on
        ServiceLocator.get(PrivacyPresenter::class.java, "").setPrivacyAgreed(true)
        AppConfig.getPrefs().putInt("KEY_START_TIME", 2)
    }

    /**
     * Runs after each test so a VIP granted here does not leak into later tests through the
     * app-wide VipManager.
     */
    @After
    fun leaveVip() = forgetVip()

    /** The launcher hands on the app-open goods; a page link then opens the first-week page. */
    private fun openFirstWeekPage(): Pair<ContainerActivity, VipFirstWeekFragment> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Launcher.start runs on the main dispatcher, which only advances while the test pumps the
        // main looper, so waitFor drives it instead of blocking on it at once.
        val launch = MainScope().async(Dispatchers.Main) { Launcher.start(host) }
        waitFor { launch.isCompleted }
        // It is awaited only after it has completed, so runBlocking returns at once; a true result
        // means the launch went through.
        assertTrue(runBlocking { launch.await() })
        // The route string in the GoodsVo is the part checked afterwards; JumpHelper only starts
        // an activity, so the intent is read back from the shadow application.
        JumpHelper.jump(host, GoodsVo(0, "", "VIP", null, "page", "/vision_picture/subscribe/first_week/page"))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("/vision_picture/subscribe/first_week/page", intent.getStringExtra("component:path"))
        // Robolectric records the start but does not perform it, so a copy of the recorded intent
        // is used to build the ContainerActivity.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, Intent(intent)).setup().get()
        // Idling lets the container attach its fragment before the manager is searched; single()
        // fails if the route gave no first-week fragment or more than one.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<VipFirstWeekFragment>().single()
    }

    /** Pays up to the "did you pay?" dialog; returns the order id. */
    private fun payUntilConfirm(activity: ContainerActivity, fragment: VipFirstWeekFragment): String {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the click guard
        fragment.binding.discountView.findViewById<android.view.View>(R.id.confirm_button)!!.performClick()
        // The pay flow answers on other threads, so waitFor keeps pumping the looper until the
        // confirm dialog has been added.
        waitFor { fragment.childFragmentManager.findFragmentByTag("PurchaseConfirmDialog") != null }
        // The order id is read from the activity-scoped PurchaseViewModel, so it names the order
        // that the dialog will check.
        return ViewModelProvider(activity)[PurchaseViewModel::class.java].text
    }

    /**
     * Taps confirm on the dialog that payUntilConfirm left open; the cast fails if that dialog is
     * not showing.
     */
    private fun confirmPaid(fragment: VipFirstWeekFragment) =
        (fragment.childFragmentManager.findFragmentByTag("PurchaseConfirmDialog") as PurchaseConfirmDialog)
            .mBinding.confirmButton.performClick()

    @Test
    fun firstWeekPageShowsTheAppOpenGoodsAndTheStandInLeavesTheUserUnpaid() {
        val (activity, fragment) = openFirstWeekPage()
        assertFalse(activity.isFinishing)
        // The group is fetched from the server again, so the expected goods, button text and tips
        // come from the same data the launcher got.
        val group = runBlocking { StockRepository.queryPayGroup("app_open") }!!
        val goods = group.popupGoods!!.first()
        assertEquals(goods.payGoodsID, fragment.binding.discountView.getEntity().payGoodId)
        assertEquals(goods.button, fragment.binding.discountView.findViewById<android.widget.TextView>(R.id.confirm_button)!!.text)
        assertEquals(group.tips, fragment.binding.firstWeekTipsView.text)

        // the goods' own pay way is WeChat, which the stand-in never has installed; the server says unpaid
        assertTrue(payUntilConfirm(activity, fragment).isNotEmpty())
        // The log line shows that the WeChat path was tried and refused, so no payment happened.
        assertTrue(ShadowLog.getLogs().any { "WeChat not available" in it.msg })
        confirmPaid(fragment)
        // The server still holds the order as unpaid, so confirming ends in the failure toast and
        // the user stays non-VIP.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.vip_purchase_failed) }
        assertFalse(VipManager.isVip())

        // A second order is made from the same page. Marking it paid on the server before
        // confirming turns the same confirm step into a success.
        val second = payUntilConfirm(activity, fragment)
        server.markOrderPaid(second)
        confirmPaid(fragment)
        waitFor { VipManager.isVip() }
        // Success is shown as a VipSuccessDialog added as a child of the fragment.
        assertNotNull(fragment.childFragmentManager.findFragmentByTag("VipSuccessDialog"))
    }

    @Test
    fun theExitOffersYesPaysWithThePayWayPickedInTheSheet() {
        val (activity, fragment) = openFirstWeekPage()
        val view = fragment.binding.discountView
        // the goods offer WeChat first; the sheet picks Alipay
        assertEquals("微信", view.findViewById<android.widget.TextView>(R.id.pay_platform)!!.text)
        // The pay-way sheet is added to the activity's fragment manager, not the fragment's child
        // manager where the other dialogs go.
        view.findViewById<android.view.View>(R.id.pay_way)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("PayWaySelDialog") as PayWaySelDialog
        sheet.mBinding.aliPay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The pay_platform label now shows the way picked in the sheet instead of the goods' first
        // way.
        assertEquals("支付宝", view.findViewById<android.widget.TextView>(R.id.pay_platform)!!.text)

        // Clearing the log makes the pay-result check below see only lines from the exit-offer
        // payment.
        ShadowLog.clear()
        // Back on this page does not leave it; it brings up the limited-time offer dialog.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val offer = fragment.childFragmentManager.findFragmentByTag("VipLimitTimeOfferDialog") as VipLimitTimeOfferDialog
        offer.mBinding.confirm.performClick()
        waitFor { fragment.childFragmentManager.findFragmentByTag("PurchaseConfirmDialog") != null }
        // The logged result code shows that the order went through the pay way chosen in the
        // sheet.
        assertTrue(ShadowLog.getLogs().any { "pay result: code=[6001]" in it.msg })
    }
}
