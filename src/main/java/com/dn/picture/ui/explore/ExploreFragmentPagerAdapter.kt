/*
 * Supplies a fixed number of pages, each a new ExploreItemFragment that learns its index through
 * the "pos_id" argument.
 */
package com.dn.picture.ui.explore

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ExploreFragmentPagerAdapter(fragment: ExploreFragment, private val itemCount: Int) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun createFragment(position: Int): Fragment {
        // The index travels in arguments, which the fragment manager restores when it recreates a
        // page. ExploreItemFragment.initView reads the same key.
        return ExploreItemFragment().also {
            val bundle = Bundle().also { bd ->
                bd.putInt("pos_id", position)
            }
            it.arguments = bundle
        }
    }
}
