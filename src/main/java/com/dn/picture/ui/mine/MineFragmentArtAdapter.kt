/*
 * Supplies the gallery pages to the mine pager. The page count follows the title list, and any
 * position other than 0 gives the favorites gallery.
 */
package com.dn.picture.ui.mine

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dn.picture.ui.mine.art.ArtGalleryFragment
import com.dn.picture.ui.mine.art.CollectGalleryFragment

class MineFragmentArtAdapter(
    fragment: MineFragment,
    private val tabTitles: List<String>
) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) ArtGalleryFragment() else CollectGalleryFragment()
    }

    override fun getItemCount(): Int {
        return tabTitles.size
    }
}
