/*
 * Maps app bar scroll offsets to the explore toolbar's background, the title's visibility and the
 * view model's loading indicator. onScrollOffset writes the scroll fraction and its complement
 * into the shared FloatRef holders, so any other holder of the same refs reads the latest values.
 * onCollapsed sets the same end state as a fully scrolled offset.
 */
package app.explore.result

import android.view.View
import com.common.ext.turn
import com.dn.picture.ui.explore.ExploreFragment
import app.home.scroll.AppBarStateListener
import com.google.android.material.appbar.AppBarLayout
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * 滑动偏移变化监听
 */
class AppBarOffsetListener(private val fragment:ExploreFragment,private val color:Int,
		private val fraction:Ref.FloatRef,private val alpha:Ref.FloatRef
		): AppBarStateListener() {
	override fun onScrollOffset(appBarLayout: AppBarLayout?, i: Int) {
		// For example, an offset of 50 over a measured height of 200 gives a fraction of 0.25 and
		// an alpha of 0.75.
		fraction.element = i.toFloat().div(fragment.measuredHeightLazy.value)
		alpha.element = 1 - fraction.element
		//背景逐渐透明
		if (alpha.element > 0f) {
			fragment.binding.toolBar.setBackgroundColor(color.turn(fraction.element.times(255).roundToInt()))
			// Alpha is exactly 1f only when the offset is 0, so only the resting position shows
			// loading and hides the title.
			when (alpha.element) {
				1f -> {
					fragment.viewModel.showLoading()
					fragment.binding.exploreTitle.visibility = View.GONE
				}
				else -> {
					fragment.viewModel.hideLoading()
					fragment.binding.exploreTitle.visibility = View.VISIBLE
				}
			}
		} else {
			// Alpha at or below 0 means the offset reached the measured height, so the value
			// passed to turn is pinned at 255.
			fragment.binding.toolBar.setBackgroundColor(color.turn(255))
			fragment.binding.exploreTitle.visibility = View.VISIBLE
			fragment.viewModel.hideLoading()
		}
	}

	override fun onCollapsed() {
		fragment.binding.exploreTitle.visibility = View.VISIBLE
		fragment.binding.toolBar.setBackgroundColor(color.turn(255))
		fragment.viewModel.hideLoading()
	}
}
