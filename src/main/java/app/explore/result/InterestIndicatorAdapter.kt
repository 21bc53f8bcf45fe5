package app.explore.result

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.modular.common.function.ValueConsumer
import lib.modular.base.core.ModularBase
import app.picture.video.home.ui.VideoLineIndicator
import com.camera.littlesweets.R
import com.dn.picture.databinding.VideoIndicatorLayoutBinding

/**
 * 指示器 Adapter
 */
internal class InterestIndicatorAdapter(
    private val titles: List<String>,
    private val clickCallback: ValueConsumer<Int>
) : m.a.a.a.c.a.b.a() {

    /**
     * Line indicator, 2dp high and 20dp wide. It uses the same colour as the 16sp bold title style
     * below.
     */
    override fun b(context: Context): m.a.a.a.c.a.b.c {
        val indicator = VideoLineIndicator(context)
        indicator.setMode(2)
        // dp 转 px
        val lineHeight = (2.0f * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt().toFloat()
        indicator.setLineHeight(lineHeight)
        // Adding 0.5f rounds to the nearest pixel. At density 3.0, 20dp gives 60.5, stored as
        // 60px, and 2dp gives 6px.
        indicator.setLineWidth((20.0f * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt().toFloat())
        // Half the height makes the line ends fully round. At 6px high, the radius is 3px.
        indicator.setRoundRadius(lineHeight / 2)
        indicator.setXOffset(0f)
        indicator.setColors(ContextCompat.getColor(context, R.color.color_album_eb000000))
        return indicator
    }

    /**
     * index must be below titles.size, since the count comes from that list.
     */
    override fun c(context: Context, index: Int): m.a.a.a.c.a.b.d {
        val title: String = titles[index]
        val indicatorTitle = m.a.a.a.c.a.e.a(context)
        val binding: VideoIndicatorLayoutBinding =
            VideoIndicatorLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        binding.indicatorText.text = title
        indicatorTitle.setContentView(binding.root)
        indicatorTitle.setOnPagerTitleChangeListener(TitleStyler(binding))
        // Each title gets its own listener holding its position, so the callback receives that
        // index.
        indicatorTitle.setOnClickListener(IndexClickListener(clickCallback, index))
        return indicatorTitle
    }

    override fun a(): Int {
        return titles.size
    }

    class IndexClickListener(val clickCallback: ValueConsumer<Int>, val index: Int) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            clickCallback.accept(index)
        }
    }

    class TitleStyler(private val binding: VideoIndicatorLayoutBinding) :
        m.a.a.a.c.a.e.a.b {

        /**
         * Applies 14sp regular text in the b8 colour.
         */
        override fun a(index: Int, totalCount: Int) {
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
         * b and d are empty, so the style switches at once with no fade while swiping.
         */
        override fun b(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        }

        override fun c(index: Int, totalCount: Int) {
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

        override fun d(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        }
    }
}
