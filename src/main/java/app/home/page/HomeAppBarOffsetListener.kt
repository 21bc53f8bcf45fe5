/*
 * Fades the home toolbar in and the banner out as the app bar scrolls. It also shows the loading
 * state only while the banner is fully visible. The two shared FloatRef holders get the current
 * ratio and its complement on every offset callback.
 */
package app.home.page

import androidx.core.graphics.ColorUtils
import app.home.scroll.AppBarStateListener
import com.dn.picture.ui.home.HomePageFragment
import com.google.android.material.appbar.AppBarLayout
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class HomeAppBarOffsetListener(
    private val fragment: HomePageFragment,
    private val color: Int,
    private val alphaRatio: Ref.FloatRef,
    private val alphaHolder: Ref.FloatRef
) : AppBarStateListener() {

    override fun onScrollOffset(appBarLayout: AppBarLayout?, offset: Int) {
        // The ratio is offset divided by the banner height. For example, offset 150 and height 300
        // give 0.5. The holder then becomes 0.5, the toolbar alpha becomes round(127.5) = 128, and
        // the banner alpha becomes 0.5.
        alphaRatio.element = offset / fragment.bannerHeight.value.toInt().toFloat()
        alphaHolder.element = 1 - alphaRatio.element
        if (alphaHolder.element > 0) {
            fragment.binding.toolBar.setBackgroundColor(
                ColorUtils.setAlphaComponent(
                    color,
                    (alphaRatio.element * 255).roundToInt()
                )
            )
            fragment.binding.banner.alpha = alphaHolder.element
            // Loading is shown only at exactly 1, which happens when the offset is 0. Any partial
            // scroll hides it.
            if (alphaHolder.element == 1F) {
                fragment.viewModelOf().showLoading()
            } else {
                fragment.viewModelOf().hideLoading()
            }
        } else {
            fragment.binding.toolBar.setBackgroundColor(
                ColorUtils.setAlphaComponent(
                    color,
                    255
                )
            )
            fragment.binding.banner.alpha = 0F
            fragment.viewModelOf().hideLoading()
        }
    }

    /**
     * Collapsing forces the same end state as the clamped branch above, whatever the last offset
     * was.
     */
    override fun onCollapsed() {
        fragment.binding.banner.alpha = 0F
        fragment.binding.toolBar.setBackgroundColor(ColorUtils.setAlphaComponent(color, 255))
        fragment.viewModelOf().hideLoading()
    }
}
