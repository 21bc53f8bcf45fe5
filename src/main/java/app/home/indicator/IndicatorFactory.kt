/*
 * Builds the page indicator for the home banner and places it bottom-centred in a RelativeLayout
 * parent. Selected dots have a 3:1 width-to-height ratio and unselected dots 1:1, and both use
 * radius 2. Both colours are resolved through ModularBase.app resources, not the passed context.
 */
package app.home.indicator

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat

import com.camera.littlesweets.R
import com.to.aboomy.pager2banner.IndicatorView

import lib.modular.base.core.ModularBase

object IndicatorFactory {
    @JvmStatic
    fun createIndicator(context: Context): IndicatorView {
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // LayoutParams margins are raw pixels, so this gap is 8 px and looks smaller on denser
        // screens.
        layoutParams.bottomMargin = 8
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        return IndicatorView(context)
            .setIndicatorRatio(1.toFloat())//未选中圆点的宽高比
            .setIndicatorRadius(2.toFloat())//未选中指示器的圆点半径
            .setIndicatorSelectedRatio(3.toFloat())//选中圆点的宽高比
            .setIndicatorSelectedRadius(2.toFloat())//选中指示器的圆点半径
            .setIndicatorStyle(4) //指示器形状
            .setIndicatorColor(ResourcesCompat.getColor(
                ModularBase.app.resources,
                R.color.color_video_ffffff,
                null
            )) //未选中指示器颜色
            .setIndicatorSpacing(1.toFloat())//圆点间隔
            .setIndicatorSelectorColor(ResourcesCompat.getColor(
                ModularBase.app.resources,
                R.color.component_theme_color,
                null
            ))//选中指示器颜色
            .setParams(layoutParams)
    }
}
