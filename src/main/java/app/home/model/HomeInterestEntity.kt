package app.home.model

import com.dn.stock.http.resp.GoodsVo

/**
 * Every field has a default, so an empty instance can be built; list may be null.
 */
data class HomeInterestEntity(
    val iconResId: Int = 0,
    val title: String? = null,
    val list: List<GoodsVo>? = null
) : e.a.a.a.a.l.a {
    /**
     * a() returns 4; each home entity returns its own constant.
     */
    override fun a(): Int {
        return 4
    }
}
