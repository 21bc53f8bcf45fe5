/*
 * Defines three explore-section themes, each with two colors and two drawables. The colors are
 * resolved through ResUtils when the enum is first loaded. forIndex maps any integer onto a theme
 * by its remainder modulo 3.
 */
package app.home.state

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.res.ResUtils
import com.camera.littlesweets.R

/**
 * 探索页面（区块）主题
 */
enum class ExploreTheme private constructor(
    id: Int,
    @ColorInt val primaryColor: Int,
    @ColorInt val secondaryColor: Int,
    @DrawableRes val listBg: Int,
    @DrawableRes val interestBg: Int
) {
    PINK(
        0,
        ResUtils.getColor(R.color.color_ffffdce9),
        ResUtils.getColor(R.color.component_theme_color),
        R.drawable.bg_home_explore_pink_125,
        R.drawable.ic_explore_interest_pink
    ),
    BLUE(
        1,
        ResUtils.getColor(R.color.color_ffd0f1ff),
        ResUtils.getColor(R.color.color_ff53c2ff),
        R.drawable.bg_home_explore_blue_125,
        R.drawable.ic_explore_interest_blue
    ),
    GREEN(
        2,
        ResUtils.getColor(R.color.color_ffe4f1ad),
        ResUtils.getColor(R.color.color_ffa6cc10),
        R.drawable.bg_home_explore_green_125,
        R.drawable.ic_explore_interest_green
    );

    companion object {

        fun forIndex(index: Int): ExploreTheme {
            // Index 4 leaves 1, so it gives BLUE. Kotlin keeps the sign of the remainder, so -1
            // leaves -1, which falls through to PINK.
            return when (index % 3) {
                1 -> BLUE
                2 -> GREEN
                else -> PINK
            }
        }
    }
}
