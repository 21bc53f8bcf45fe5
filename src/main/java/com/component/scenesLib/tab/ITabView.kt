/*
 * Host of a TabLayout and ViewPager built from tabList, told once the tabs finish loading and on
 * each selection with the position and a possibly null tab.
 */
package com.component.scenesLib.tab

import androidx.viewpager.widget.ViewPager

import com.component.scenesLib.base.BaseTab
import com.google.android.material.tabs.TabLayout

interface ITabView {
    val tabLayout: TabLayout
    val viewPager: ViewPager
    val tabList: List<BaseTab>
    /**
     * 加载Tab完毕
     */
    fun onLoadTabsFinish()

    /**
     * 选中tab事件
     */
    fun onSelectTab(position: Int, tab: BaseTab?)

}
