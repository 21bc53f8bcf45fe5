/*
 * Builds a CommonNavigator backed by VideoIndicatorAdapter from the tab labels and installs it on
 * the MagicIndicator. The defaults are 20 sp selected and 14 sp unselected titles, 8 dp side
 * margins, a color_album_eb000000 indicator and no click handler.
 */
package app.picture.video.home.ui

import android.content.Context
import com.camera.littlesweets.R
import app.modular.common.function.ValueConsumer
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

object VideoIndicatorHelper {

    fun bindIndicator(
        context: Context,
        indicator: MagicIndicator,
        tabList: List<String>,
        selectedTextSize: Float = 20f,
        normalTextSize: Float = 14f,
        padding: Float = 8f,
        indicatorColor: Int =R.color.color_album_eb000000,
        onItemClick: ValueConsumer<Int>? = null
    ) {
        val navigator = CommonNavigator(context).apply {
            isReselectWhenLayout = false
            adapter = VideoIndicatorAdapter(
                titles = tabList,
                padding = padding,
                selectedTextSize = selectedTextSize,
                normalTextSize = normalTextSize,
                onItemClick = onItemClick,
                indicatorColor=indicatorColor,
            )
        }
        // Assigning the navigator hands it to the indicator, replacing any navigator set by an
        // earlier call.
        indicator.navigator = navigator
    }
}
