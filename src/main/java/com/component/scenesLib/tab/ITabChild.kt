/*
 * Badge control for a tab child, either by count or as a shown flag.
 */
package com.component.scenesLib.tab

/**
 * 可能的tab的子接口
 */
interface ITabChild {
    fun setBadge(number: Int)
    fun setBadge(isShow: Boolean)
}
