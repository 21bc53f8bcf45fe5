package app.home.model

import com.dn.stock.http.resp.GoodsVo

/**
 * a() returns 2 here; the other home entities return 1, 3, 4 and 7.
 */
data class HomeFuncEntity(val list: List<GoodsVo>) : e.a.a.a.a.l.a {
    override fun a(): Int {
        return 2
    }
}
