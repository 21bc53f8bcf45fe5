/*
 * Feeds a MagicIndicator CommonNavigator with one title view per string plus a line indicator.
 * Each title view inflates VideoIndicatorLayoutBinding, sets side margins from padding, and gets
 * its own TitleStyleListener, which changes text size, weight and color as the navigator selects
 * or deselects that tab. A click passes the tab index to onItemClick. Each dimension turns dp into
 * pixels by multiplying by the display density, adding 0.5 and truncating, which rounds to the
 * nearest pixel.
 */
package app.picture.video.home.ui

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.camera.littlesweets.R
import com.dn.picture.databinding.VideoIndicatorLayoutBinding
import lib.modular.base.core.ModularBase
import app.modular.common.function.ValueConsumer
import com.dn.common.ui.ext.formatTitle
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 通用的指示器适配器，接收文案列表 + 其他设置
 */
class VideoIndicatorAdapter(
    private val titles: List<String>,
    private val padding: Float,
    private val selectedTextSize: Float,
    private val normalTextSize: Float,
    private val onItemClick: ValueConsumer<Int>?,
    private val indicatorColor:Int,
) : CommonNavigatorAdapter() {

    /**
     * The navigator asks for title views at indices 0 until this count, so titles[index] in
     * getTitleView stays in range.
     */
    override fun getCount(): Int = titles.size


    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = 2
            // With a density of 2.75, the height is 3 * 2.75 + 0.5 = 8.75, truncated to 8 px, and
            // the width is 24 * 2.75 + 0.5 = 66.5, truncated to 66 px.
            lineHeight =
                (3 * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt().toFloat()
            lineWidth =
                (24 * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt().toFloat()
            // Half the line height gives fully rounded ends: 4 px in the example above.
            roundRadius = lineHeight / 2
            // indicatorColor is a color resource id, resolved here, not a color value.
            setColors(ContextCompat.getColor(context, indicatorColor))
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val title = titles[index]
        return CommonPagerTitleView(context).apply {
            val view = VideoIndicatorLayoutBinding.inflate(LayoutInflater.from(context)).apply {
                tvIndicatorTitle.text = title.formatTitle()
                // The cast requires the title's parent in the layout to be a LinearLayout,
                // otherwise it throws; the same padding gives equal left and right margins.
                val params = tvIndicatorTitle.layoutParams as LinearLayout.LayoutParams
                params.leftMargin =
                    (padding * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt()
                params.rightMargin =
                    (padding * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt()
                tvIndicatorTitle.layoutParams = params
            }

            setContentView(view.root)
            // Each listener holds its own binding, so style changes affect only this tab's title.
            onPagerTitleChangeListener = TitleStyleListener(
                view, selectedTextSize, normalTextSize
            )
            // With a null onItemClick the click does nothing; the adapter never changes the
            // selection itself.
            setOnClickListener { onItemClick?.accept(index) }
        }
    }


    private class TitleStyleListener(
        private val binding: VideoIndicatorLayoutBinding,
        private val selectedTextSize: Float,
        private val normalTextSize: Float
    ) : CommonPagerTitleView.OnPagerTitleChangeListener {

        /**
         * No interpolation while scrolling; the style switches only in onSelected and
         * onDeselected.
         */
        override fun onEnter(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) = Unit

        override fun onSelected(index: Int, totalCount: Int) {
            binding.tvIndicatorTitle.apply {
                // The Kotlin textSize setter takes the value in sp, so 20f means 20 sp.
                textSize = selectedTextSize
                typeface = Typeface.DEFAULT_BOLD
                setTextColor(
                    ResourcesCompat.getColor(
                        ModularBase.app.resources,
                        R.color.color_album_eb000000,
                        null
                    )
                )
            }
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            binding.tvIndicatorTitle.apply {
                textSize = normalTextSize
                typeface = Typeface.DEFAULT
                setTextColor(
                    ResourcesCompat.getColor(
                        ModularBase.app.resources,
                        R.color.color_video_b8000000,
                        null
                    )
                )
            }
        }

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) =
            Unit
    }
}
