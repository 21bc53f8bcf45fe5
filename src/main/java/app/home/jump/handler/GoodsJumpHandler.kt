/*
 * Opens a goods item according to its media type. A picture becomes a CategoryVo and a video a
 * CategoryLabelVo, and each is stored in ExploreState before the handler navigates to the picture
 * home or video detail route. Those screens take their input from ExploreState, not from the
 * route. An unrecognised type is only logged.
 */
package app.home.jump.handler

import android.content.Context

import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.CategoryVo
import com.dn.stock.http.resp.GoodsVo

import app.home.jump.GoodsMediaType
import app.home.jump.JumpType
import app.home.state.ExploreState

import app.main.log.LogFacade
import app.util.navigate as navigateTo

class GoodsJumpHandler : JumpHandler {
    override fun handle(context: Context, vo: GoodsVo) {
        // Any appGoodsType other than "image" or "video" gives null and falls to the else branch.
        val type = GoodsMediaType.getType(vo.appGoodsType)
        when (type) {
            GoodsMediaType.PICTURE -> {
                LogFacade.scoped("vision:").printer.log("", "goostype: ${vo.appGoodsType}", null)
                // Only the id, label and cover come from the item; the other fields are empty
                // strings and -1. A null cover becomes "".
                val category = CategoryVo(
                    vo.appGoodsId,
                    vo.label,
                    "",
                    vo.cover ?: "",
                    "",
                    "",
                    "",
                    -1,
                    -1
                )
                // The media type and category are set before navigating so the destination already
                // finds them when it opens.
                ExploreState.setMediaType(ExploreState.MediaType2.Picture)
                ExploreState.category = category
                context.navigateTo("/vision_picture/home")
            }
            GoodsMediaType.VIDEO -> {
                LogFacade.scoped("vision:").printer.log("", "goostype: ${vo.appGoodsType}", null)
                ExploreState.setMediaType(ExploreState.MediaType2.Video)
                // This label carries the goods id as a string, unlike CategoryVo, which takes the
                // id as it is.
                val categoryLabel = CategoryLabelVo(
                    vo.appGoodsId.toString(),
                    vo.label,
                    vo.cover ?: "",
                    "",
                    "",
                    ""
                )
                ExploreState.categoryLabel = categoryLabel
                context.navigateTo("/vision_picture/video/detail")
            }
            else -> {
                LogFacade.scoped("vision:").printer.log("", "无法区分类型", null)
            }
        }
    }

    override fun getJumpType(): JumpType {
        return JumpType.GOODS
    }
}
