package app.home.model

import com.dn.stock.http.resp.GoodsVo

/**
 * Either slot may be null, so a one-item row is possible.
 */
data class HomeTwoEntity(val first: GoodsVo? = null, val second: GoodsVo? = null) : e.a.a.a.a.l.a {
    override fun a(): Int {
        return 1
    }
}
