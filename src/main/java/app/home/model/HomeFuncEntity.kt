package app.home.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dn.stock.http.resp.GoodsVo

/**
 * itemType is 2 here; the other home entities return 1, 3, 4 and 7.
 */
data class HomeFuncEntity(val list: List<GoodsVo>) : MultiItemEntity {
    override val itemType: Int
        get() = 2
}
