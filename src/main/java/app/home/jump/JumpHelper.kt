/*
 * Routes a tapped GoodsVo to a handler chosen by its action string. JumpType.getType resolves the
 * action, and the map hands the item to the goods, link or page handler, which does the
 * navigation. A null item or an unknown action is logged and dropped.
 */
package app.home.jump

import android.content.Context

import com.dn.stock.http.resp.GoodsVo

import app.home.jump.handler.GoodsJumpHandler
import app.home.jump.handler.JumpHandler
import app.home.jump.handler.LinkJumpHandler
import app.home.jump.handler.PageJumpHandler

import app.main.log.LogFacade

object JumpHelper {

    /**
     * Built once, on the first jump. All three JumpType values have a handler, so any action that
     * resolves finds one.
     */
    private val handlers: Map<JumpType, JumpHandler> by lazy {
        mutableMapOf<JumpType, JumpHandler>().apply {
            put(JumpType.GOODS, GoodsJumpHandler())
            put(JumpType.LINK, LinkJumpHandler())
            put(JumpType.PAGE, PageJumpHandler())
        }
    }

    fun jump(
        context: Context,
        vo: GoodsVo?
    ) {
        LogFacade.scoped("vision:").printer.log("", "goodsVo : $vo", null)
        vo ?: return
        val action = vo.action
        // An action such as "goods" resolves to GOODS; any other string gives null, which stops
        // below.
        val handlerType = JumpType.getType(action)
        LogFacade.scoped("vision:").printer.log("", "action : $handlerType", null)
        if (handlerType == null) {
            LogFacade.scoped("vision:").printer.log("", "action does not match", null)
            return
        }
        val handler = handlers[handlerType]
        if (handler != null) {
            LogFacade.scoped("vision:").printer.log("", "使用${handler.getJumpType().type}, 解析跳转", null)
            handler.handle(context, vo)
        }
    }
}
