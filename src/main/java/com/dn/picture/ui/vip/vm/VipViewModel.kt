/*
 * Loads the commodities for the current purchase scene, falling back to PurchaseScene.Default, and
 * copies the group's tips onto each popup item before mapping it to CommodityEntity. It publishes
 * the result to commodities as a list.
 */
package com.dn.picture.ui.vip.vm

import androidx.lifecycle.MutableLiveData
import app.purchase.model.CommodityEntity
import app.purchase.helper.CurrentScene
import app.purchase.helper.PurchaseScene
import app.stock.repo.StockRepository
import com.calrinex.ui.arch.AbsViewModel
import kotlinx.coroutines.Dispatchers

class VipViewModel : AbsViewModel() {
    val commodities = MutableLiveData<List<CommodityEntity>>()

    fun fetchCommodity() {
        suspend fun request() : List<CommodityEntity>? {
            return try {
                // A null group or null popupGoods makes request return null, as does any thrown
                // error.
                StockRepository.queryPayGroup((CurrentScene.scene ?: PurchaseScene.Default).sceneName)?.let {
                    it.popupGoods?.map { item ->
                        item.tips = it.tips
                        CommodityEntity.from(item)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }

        // A null request result is published as an empty list.
        launchSafely(Dispatchers.Main) {
            commodities.value = request() ?: emptyList()
        }
    }
}
