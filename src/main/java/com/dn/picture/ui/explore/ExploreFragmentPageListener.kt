/*
 * Relays ViewPager2 page callbacks to the navigator of the magicIndicator in ExploreFragment's
 * binding, so the indicator follows swipes. Each call reads owner.binding afresh, so callbacks
 * must only arrive while the fragment's view is bound. A null navigator turns the call into a
 * no-op.
 */
package com.dn.picture.ui.explore

import androidx.viewpager2.widget.ViewPager2
import com.dn.picture.databinding.ExploreFragmentBinding

class ExploreFragmentPageListener(
    private val owner: ExploreFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        (owner.binding as ExploreFragmentBinding).magicIndicator.navigator?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        (owner.binding as ExploreFragmentBinding).magicIndicator.navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        (owner.binding as ExploreFragmentBinding).magicIndicator.navigator?.onPageSelected(position)
    }
}
