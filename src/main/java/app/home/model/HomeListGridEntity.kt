package app.home.model

import com.dn.stock.http.resp.GoodsVo

/**
 * Title and list are both nullable and default to null.
 */
data class HomeListGridEntity(val title: String? = null, val list: List<GoodsVo>? = null) : e.a.a.a.a.l.a {
    override fun a(): Int {
        return 7
    }
}
