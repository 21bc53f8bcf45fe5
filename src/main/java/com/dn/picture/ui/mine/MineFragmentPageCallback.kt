/*
 * Passes ViewPager2 scroll-state, scroll and selection events to the magic indicator's navigator,
 * so the tabs follow swipes. Each call is skipped while no navigator is set.
 */
package com.dn.picture.ui.mine

import androidx.viewpager2.widget.ViewPager2

class MineFragmentPageCallback(
	private val fragment: MineFragment
) : ViewPager2.OnPageChangeCallback() {
	override fun onPageScrollStateChanged(state: Int) {
		fragment.binding.magicIndicator.navigator?.onPageScrollStateChanged(state)
	}

	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
		fragment.binding.magicIndicator.navigator?.onPageScrolled(
			position,
			positionOffset,
			positionOffsetPixels
		)
	}

	override fun onPageSelected(position: Int) {
		fragment.binding.magicIndicator.navigator?.onPageSelected(position)
	}
}
