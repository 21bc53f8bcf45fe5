/*
 * Holds up to two goods for a feed row of type 1; either may be null.
 */
package app.home.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dn.stock.http.resp.GoodsVo

data class HomeTwoEntity(val first: GoodsVo? = null, val second: GoodsVo? = null) : MultiItemEntity {
    override val itemType: Int
        get() = 1
}
