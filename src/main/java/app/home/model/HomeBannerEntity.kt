package app.home.model

import com.dn.stock.http.resp.GoodsVo

/**
 * Unlike the other home entities, this one is no feed item type.
 */
data class HomeBannerEntity(
    val goodsEntity: GoodsVo
)
