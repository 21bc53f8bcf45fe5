/*
 * An optional title and goods list for a feed row of type 7; either may be null.
 */
package app.home.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dn.stock.http.resp.GoodsVo

data class HomeListGridEntity(val title: String? = null, val list: List<GoodsVo>? = null) : MultiItemEntity {
    override val itemType: Int
        get() = 7
}
