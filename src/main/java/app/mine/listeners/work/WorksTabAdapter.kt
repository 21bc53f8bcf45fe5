/*
 * Supplies a common navigator with one title view per WorksTitleEntity, plus a thin line
 * indicator. Each title inflates its own WorksIndicatorLayoutBinding. A WorksTabColorListener
 * switches that title's weight and color as the navigator reports selection changes. Tapping a
 * title reports its index to clickCallback through IndexClickListener. The titles list is read
 * only for the count and by index, so indexes passed to getTitleView must lie within it.
 */
package app.mine.listeners.work

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.camera.littlesweets.R
import com.dn.picture.databinding.WorksIndicatorLayoutBinding
import lib.modular.base.core.ModularBase
import app.modular.common.function.ValueConsumer
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import picture.mine.works.entity.WorksTitleEntity

class WorksTabAdapter(
    private val titles: List<WorksTitleEntity>,
    private val clickCallback: ValueConsumer<Int>
) : CommonNavigatorAdapter() {

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // Wrap-content mode sizes the line to the title content's width rather than the whole
            // tab.
            mode = LinePagerIndicator.MODE_WRAP_CONTENT
            // 1dp 换算为像素
            lineHeight = (1.0f * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt().toFloat()
            setColors(ContextCompat.getColor(context, R.color.color_0a000000))
        }
    }

    /**
     * An empty titles list yields no tabs.
     */
    override fun getCount() = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // An index outside titles throws IndexOutOfBoundsException.
        val data = titles[index]

        return CommonPagerTitleView(context).apply {

            // Inflated without a parent; setContentView then places the root inside the title
            // view.
            val binding = WorksIndicatorLayoutBinding.inflate(LayoutInflater.from(context), null, false)
            binding.indicatorTitle.text = data.title
            setContentView(binding.root)
            // 监听选中状态的变化
            onPagerTitleChangeListener = WorksTabColorListener(binding)
            // The index is captured per view, so each tab reports its own position to
            // clickCallback.
            setOnClickListener(IndexClickListener(clickCallback, index))
        }
    }

    /**
     * Holds one title's binding and restyles only its text. onLeave and onEnter are empty, so
     * styles switch at once on select and deselect, with no gradual change during swipes.
     */
    class WorksTabColorListener(private val binding: WorksIndicatorLayoutBinding) :
        CommonPagerTitleView.OnPagerTitleChangeListener {
        /**
         * Selected tab uses bold weight and color_album_eb000000.
         */
        override fun onSelected(index: Int, totalCount: Int) {
            binding.indicatorTitle.apply {
                typeface = Typeface.DEFAULT_BOLD
                // Resolved from the application's resources with a null theme, not from the view's
                // context.
                val color = ResourcesCompat.getColor(
                    ModularBase.app.resources,
                    R.color.color_album_eb000000,
                    null
                )
                setTextColor(color)
            }
        }

        /**
         * Deselected tab uses regular weight and color_5c000000.
         */
        override fun onDeselected(index: Int, totalCount: Int) {
            binding.indicatorTitle.apply {
                typeface = Typeface.DEFAULT
                // Also resolved from the application's resources with a null theme.
                val color = ResourcesCompat.getColor(
                    ModularBase.app.resources,
                    R.color.color_5c000000,
                    null
                )
                setTextColor(color)
            }

        }

        /**
         * Left empty; swipe progress does not affect the title's style.
         */
        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

        }

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

        }
    }

}
