package app.purchase

import app.stock.repo.StockRepository
import com.dn.picture.ui.vip.VipManager

/** Whether the user may keep a result of the goods without paying for it again. */
object PurchaseRepository {
    /** True for a VIP user, or for goods the server marks free; a failed query counts as not purchased. */
    suspend fun queryFetchPurchased(goodId: Long): Boolean {
        if (VipManager.queryVip() != null) return true
        return StockRepository.checkGoodUsableNum(goodId.toString())?.isFree ?: false
    }
}
