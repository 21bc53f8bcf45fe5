/*
 * Decides at launch whether to open the subscription center page, returning true only when it
 * navigates there. It stops early, logging the reason, when audit mode is on, the user has VIP, no
 * app_open pay group is returned, the activity is closing, or the starts_number rules say not to
 * show. Otherwise it maps the popup goods, stores them in KeyValueStore and navigates.
 * ExploreState.goodsAscribe is set on every run that gets past the activity check.
 */
package app.launch

import android.app.Activity
import app.modular.ServiceLocator
import app.ads.config.audit.AuditConfig as AuditConfig2
import app.ads.config.audit.AuditConfig as AuditProvider
import app.main.storage.AppConfig
import app.main.log.LogFacade
import app.base.store.KeyValueStore
import app.home.state.ExploreState
import app.purchase.model.CommodityEntity
import com.dn.picture.ui.vip.VipManager
import app.stock.repo.StockRepository
import app.util.CoroutineUtils
import com.dn.stock.http.resp.PayGroupResp
import com.dn.stock.http.resp.StartNumber
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Launcher {
    // a fresh scoped logger on every use
    private val logger get() = LogFacade.scoped("vision:").delegate

    suspend fun start(activity: Activity): Boolean {
        logger.log("", "launcher [start]", null)
        //audit
        val auditConfig: AuditProvider? = ServiceLocator.get(
            AuditConfig2::class.java, ""
        ) as AuditConfig2?
        val audit2: Boolean = auditConfig?.isAudit() ?: true
        logger.log("", "ConfigUtil, audit=[$audit2]", null)
        if (audit2) {
            logger.log("", "launcher break [audit]", null)
            return false
        }

        // VipManager.queryVip runs on the main dispatcher, and any non-null result is treated as
        // an active VIP.
        val vipVo = withContext(Dispatchers.Main) { VipManager.queryVip() }
        if (vipVo != null) {
            logger.log("", "launcher break [vip]", null)
            return false
        }

        val payGroup: PayGroupResp = StockRepository.queryPayGroup("app_open") ?: run {
            logger.log("", "launcher break [pay group]", null)
            return false
        }

        // Checked after the suspending calls above, because the activity can finish while they
        // wait.
        if (activity.isFinishing || activity.isDestroyed) {
            logger.log("", "launcher break [activity finish]", null)
            return false
        }

        // Copies the group's tips onto each popup item, changing the item itself, before
        // converting it; goodsList is null when popupGoods is null.
        val goodsList =
            payGroup.popupGoods?.map { commodityItem ->
                commodityItem.also { commodityItem.tips = payGroup.tips }.let {
                    CommodityEntity.from(
                        it
                    )
                }
            }

        ExploreState.goodsAscribe = StockRepository.getAscribeGoods()

        var isShow = false
        payGroup.starts_number.let {
            if (it.isNullOrEmpty()) {
                logger.log("", "launcher break [startNums isEmpty]", null)
            } else {
                // Read from AppConfig prefs, and a missing KEY_START_TIME counts as 1.
                val startTime =
                    AppConfig.getPrefs().getInt("KEY_START_TIME", 1)
                logger.log("", "start time:$startTime", null)

                val listType = (StartNumberListToken().type)
                val list =
                    try {
                        GsonBuilder().create()
                            .fromJson<List<StartNumber>?>(it, listType)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                // A parse failure or JSON null ends the launch here, and the main screen opens.
                if (list == null) {
                    logger.log("", "launcher break [startNums format]", null)
                    return false
                }

                // An entry with number 0 sets the default, while an entry equal to startTime
                // decides and ends the loop. For example, with [{number 0, start 1}, {number 3,
                // start 0}], startTime 3 gives false and startTime 2 gives true.
                for (startNumber in list) {
                    if (startNumber.number == 0) {
                        isShow = startNumber.start != 0
                    }
                    if (startTime == startNumber.number) {
                        isShow = startNumber.start != 0
                        break
                    }
                }
            }
        }

        if (!isShow || goodsList == null) {
            logger.log("", "launcher break [pay group data error]", null)
            return false
        }
        // Creates the shared KeyValueStore on first use, so the !! below finds an instance.
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore()
        }
        val keyValueStore = KeyValueStore.instance!!
        logger.log("", "launcher [to popup]", null)
        keyValueStore.put("key_list_goods", goodsList)
        // the first-week page (opened by its route, e.g. a page link) shows the first of the same popup goods
        keyValueStore.put("key_popup_goods", goodsList.firstOrNull())
        CoroutineUtils.navigate(activity, "/vision_picture/subscribe/center/page")
        return true
    }

}
