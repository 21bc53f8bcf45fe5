/*
 * Global tab title styling that TabChildView reads at each attach, so changes reach views attached
 * afterwards.
 */
package com.component.scenesLib.tab

import com.component.sceneslib.R

object TabConstant {
    /** tab标题大小,单位sp, 小于0表示不处理*/
    var textSize: Float = 14f
    /** tab标题字体颜色, 需要提供颜色选择器*/
    var textColorResId: Int = R.color.kits_bottom_text
    /** 是否显示icon*/
    var showIcon: Boolean = true
    /** tab标题字体样式*/
    var textStyle: Int = 0
}
