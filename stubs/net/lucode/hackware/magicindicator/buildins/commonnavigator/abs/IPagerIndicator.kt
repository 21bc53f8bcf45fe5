// Stand-in for MagicIndicator's IPagerIndicator (not served here): the line under the selected tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.view.View

interface IPagerIndicator {
    /** [titles] are the tab views, left to right; the line follows [position] + [offset]. */
    fun onPageScrolled(titles: List<View>, position: Int, offset: Float)
}
