package app.home.model

import com.dn.stock.http.resp.GoodsVo

/**
 * Unlike the other home entities, this one does not implement e.a.a.a.a.l.a.
 */
data class HomeBannerEntity(
    val goodsEntity: GoodsVo
)
