/*
 * A titled list of goods that forms one feed row of type 3.
 */
package app.home.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dn.stock.http.resp.GoodsVo

data class HomeListEntity(val title: String, val list: List<GoodsVo>) : MultiItemEntity {
    override val itemType: Int
        get() = 3
}
