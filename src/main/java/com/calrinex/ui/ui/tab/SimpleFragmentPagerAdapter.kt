/*
 * Declares a FragmentPagerAdapter subclass with a protected no-argument constructor; its item,
 * count, page-title and update members each throw NullPointerException when called, so the class
 * itself supplies no pages or titles.
 */
package com.calrinex.ui.ui.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

// The base adapter is given a null FragmentManager.
class SimpleFragmentPagerAdapter protected constructor() :
    FragmentPagerAdapter(FragmentManager::class.java.cast(null)) {


    override fun getItem(position: Int): Fragment {
		throw NullPointerException()
    }

    override fun getCount(): Int {
		throw NullPointerException()
    }

    override fun getPageTitle(position: Int): CharSequence? {
		throw NullPointerException()
    }

    fun update(tabList: List<Any>) {
		throw NullPointerException()
    }
}
