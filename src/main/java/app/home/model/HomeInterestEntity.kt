package app.home.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dn.stock.http.resp.GoodsVo

/**
 * Every field has a default, so an empty instance can be built; list may be null.
 */
data class HomeInterestEntity(
    val iconResId: Int = 0,
    val title: String? = null,
    val list: List<GoodsVo>? = null
) : MultiItemEntity {
    /**
     * itemType is 4; each home entity returns its own constant.
     */
    override val itemType: Int
        get() = 4
}
