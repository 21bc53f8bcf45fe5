/*
 * Contract for one jump strategy: handle navigates for an item, and getJumpType names the action
 * it serves.
 */
package app.home.jump.handler

import android.content.Context

import com.dn.stock.http.resp.GoodsVo

import app.home.jump.JumpType

/**
 * 1. GoodsJumpHandler   模板跳转
 * 2. LinkJumpHandler    链接跳转
 * 3. PageJumpHandler    页面跳转
 */
interface JumpHandler {
    fun handle(context: Context, vo: GoodsVo)
    fun getJumpType(): JumpType
}
