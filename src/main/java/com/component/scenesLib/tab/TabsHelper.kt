/*
 * Helpers for tab lists: lookup by type, filtering, and synchronous fragment loading.
 * loadValidTabListSync has to run before checkTabList, because the filter keeps only tabs whose
 * showFragment was set.
 */
package com.component.scenesLib.tab

import com.component.scenesLib.base.BaseTab
import com.component.scenesLib.base.ITab
import com.google.android.material.tabs.TabLayout

object TabsHelper {
    const val TAG = "TabsHelper"

    /**
     * 根据type获取tabs中的ITab
     */
    private fun getAbsTab(list: List<ITab>, type: Int): ITab? {
        for (absTab in list) {
            if (absTab.type == type) {
                return absTab
            }
        }
        return null
    }

    /**
     * 根据type获其index
     */
    private fun getAbsTabIndex(list: List<ITab>, type: Int): Int {
        list.forEachIndexed { index, absTab ->
            if (absTab.type == type) {
                // The first match wins, and this return leaves getAbsTabIndex from inside the
                // inline forEachIndexed lambda.
                return index
            }
        }
        return -1
    }

    /**
     * 筛选有效tab数据
     */
    fun checkTabList(list: List<BaseTab>): List<BaseTab> {
        val result = list.toMutableList()
        // Removing through the iterator lets the copy shrink while it is walked, and the caller's
        // list stays unchanged.
        result.listIterator().apply {
            while (hasNext()) {
                val item = next()
                if (item.showFragment == null) {
                    remove()
                }
            }
        }
        return result
    }

    /**
     * 根据type获取TabLayout中对应的tab
     */
    fun getTab(tabLayout: TabLayout, list: List<ITab>, type: Int): TabLayout.Tab? {
        val index = getAbsTabIndex(list, type)
        // The index in list is used directly as the TabLayout position; -1 means no tab has that
        // type.
        if (index < 0) return null
        return tabLayout.getTabAt(index)
    }

    /**
     * 同步加载tab的fragment
     */
    fun loadValidTabListSync(list: List<BaseTab>) {
        list.forEach { tabItem ->
            tabItem.showFragment = try {
                // A direct fragment is used first; otherwise this blocks the calling thread until
                // the Observable emits. An error, or an Observable that completes empty, ends up
                // as null.
                tabItem.getFragment() ?: tabItem.getFragmentObservable()?.blockingFirst()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
    }

}
