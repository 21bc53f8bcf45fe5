/*
 * Serves one fragment per BaseTab in list, taken from that tab's showFragment. update replaces the
 * whole list and notifies the ViewPager, and because getItemPosition returns POSITION_NONE, every
 * page is dropped and requested again on each update. saveState returns null and restoreState
 * ignores its input, so no page state survives a save and restore.
 */
package com.component.scenesLib.tab.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.component.scenesLib.base.BaseTab

class TabsPagerAdapter constructor(fm: FragmentManager, behavior: Int = FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) :
    FragmentStatePagerAdapter(fm, behavior) {

    val list = mutableListOf<BaseTab>()

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        val baseTabPage = list.get(position)
        // showFragment must be set for every listed tab, or this throws a NullPointerException.
        return baseTabPage.showFragment!!
    }

    fun update(tabList: List<BaseTab>?) {
        list.clear()
        // A null or empty argument leaves the list empty, so the count drops to zero.
        if (!tabList.isNullOrEmpty()) {
            list.addAll(tabList)
        }
        notifyDataSetChanged()
    }

    /**
     * 始终返回POSITION_NONE，刷新时重新创建页面
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
