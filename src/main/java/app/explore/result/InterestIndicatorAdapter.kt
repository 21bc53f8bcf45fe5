/*
 * Supplies a MagicIndicator common navigator with one title view per entry in titles, plus a
 * single underline indicator shared by all tabs. Each title view is inflated from its own layout
 * binding, gets a TitleStyler that restyles that binding when the navigator reports selection
 * changes, and gets a click listener that reports the tab's index through clickCallback. The count
 * comes from titles, so the navigator only asks for indices that exist in the list.
 */
package app.explore.result

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.modular.common.function.ValueConsumer
import lib.modular.base.core.ModularBase
import com.camera.littlesweets.R
import com.dn.picture.databinding.VideoIndicatorLayoutBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 指示器 Adapter
 */
internal class InterestIndicatorAdapter(
    private val titles: List<String>,
    private val clickCallback: ValueConsumer<Int>
) : CommonNavigatorAdapter() {

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 2
        // dp 转 px
        val lineHeight = (2.0f * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt().toFloat()
        // Adding 0.5 before toInt rounds the px value to the nearest whole pixel; at density 3.0,
        // 2dp gives 6.5 and becomes 6px.
        indicator.lineHeight = lineHeight
        // The line is 20dp wide after the same rounding; at density 2.75, 55.5 becomes 55px.
        indicator.lineWidth = (20.0f * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt().toFloat()
        // Making the radius half the height gives fully rounded ends, e.g. 3px on a 6px line.
        indicator.roundRadius = lineHeight / 2
        indicator.xOffset = 0f
        // The indicator uses the same color as the selected title text set in onSelected.
        indicator.setColors(ContextCompat.getColor(context, R.color.color_album_eb000000))
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // Throws if index is outside titles; the navigator asks only for indices below getCount.
        val title: String = titles[index]
        val indicatorTitle = CommonPagerTitleView(context)
        // The layout is inflated without a parent; setContentView then places its root inside the
        // title view.
        val binding: VideoIndicatorLayoutBinding =
            VideoIndicatorLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        binding.indicatorText.text = title
        indicatorTitle.setContentView(binding.root)
        // Each title view gets its own styler bound to its own binding, so restyling one tab never
        // touches another.
        indicatorTitle.onPagerTitleChangeListener = TitleStyler(binding)
        // The index is fixed when the view is built, so a tap reports this tab's position.
        indicatorTitle.setOnClickListener(IndexClickListener(clickCallback, index))
        return indicatorTitle
    }

    override fun getCount(): Int {
        return titles.size
    }

    /**
     * Forwards the stored index to the callback on every click; the clicked view itself is
     * ignored.
     */
    class IndexClickListener(val clickCallback: ValueConsumer<Int>, val index: Int) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            clickCallback.accept(index)
        }
    }

    class TitleStyler(private val binding: VideoIndicatorLayoutBinding) :
        CommonPagerTitleView.OnPagerTitleChangeListener {

        /**
         * Deselected tabs use 14sp regular text in a different color from the selected one.
         */
        override fun onDeselected(index: Int, totalCount: Int) {
            val titleText = binding.indicatorText
            titleText.textSize = 14f
            titleText.typeface = Typeface.DEFAULT
            titleText.setTextColor(
                ResourcesCompat.getColor(
                    ModularBase.app.resources,
                    R.color.color_video_b8000000, null
                )
            )
        }

        /**
         * onLeave and onEnter are empty, so the style switches at once with no fade while swiping.
         */
        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        }

        /**
         * Selected tabs use 16sp bold text, so a tab grows and bolds at once when chosen.
         */
        override fun onSelected(index: Int, totalCount: Int) {
            val titleText = binding.indicatorText
            titleText.textSize = 16f
            titleText.typeface = Typeface.DEFAULT_BOLD
            titleText.setTextColor(
                ResourcesCompat.getColor(
                    ModularBase.app.resources,
                    R.color.color_album_eb000000, null
                )
            )
        }

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        }
    }
}
