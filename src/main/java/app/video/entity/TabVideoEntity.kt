/*
 * Pairs a goods record with a mutable like flag that sets the like icon's tint.
 */
package app.video.entity

import com.dn.stock.http.resp.CategoryLabelVo

data class TabVideoEntity(var data: CategoryLabelVo, var isLike: Boolean)
