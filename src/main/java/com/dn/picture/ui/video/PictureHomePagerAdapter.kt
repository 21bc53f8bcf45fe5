/*
 * Supplies a fixed itemCount of pages. Each is a new PictureItemFragment that receives its page
 * index under POSITION_KEY.
 */
package com.dn.picture.ui.video

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PictureHomePagerAdapter(
    fragment: PictureHomeFragment, private val itemCount: Int
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return PictureItemFragment().apply {
            arguments = Bundle().apply {
                // Later passed to FetchGoodsListContinuation through requestPage.
                putInt(PictureItemFragment.POSITION_KEY, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return itemCount
    }
}
