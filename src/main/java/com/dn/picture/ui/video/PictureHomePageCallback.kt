/*
 * Stores the category at the selected position in ExploreState and clears categoryLabel. It
 * assumes pages line up one to one with the categories list.
 */
package com.dn.picture.ui.video

import androidx.viewpager2.widget.ViewPager2
import app.home.state.ExploreState

class PictureHomePageCallback(private val fragment: PictureHomeFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {
        ExploreState.category =
            fragment.viewModel.categories.value?.get(position)
        ExploreState.categoryLabel = null
    }
}
