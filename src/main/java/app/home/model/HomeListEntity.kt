package app.home.model

import com.dn.stock.http.resp.GoodsVo

/**
 * Both title and list are required and non-null, unlike the grid variant.
 */
data class HomeListEntity(val title: String, val list: List<GoodsVo>) : e.a.a.a.a.l.a {
    override fun a(): Int {
        return 3
    }
}
