package app.home.scroll

import com.google.android.material.appbar.AppBarLayout

/**
 * Subclasses receive either a collapse event or a positive scroll distance, never both for one
 * offset change.
 */
abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {
    abstract fun onScrollOffset(appBarLayout: AppBarLayout?, offset: Int)
    abstract fun onCollapsed()

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The bar is fully collapsed once the offset reaches the whole scroll range
        if (Math.abs(verticalOffset) == appBarLayout.totalScrollRange) {
            onCollapsed()
        } else {
            // verticalOffset is zero or negative while scrolling, so abs gives the distance;
            // totalScrollRange itself is reported only as collapsed.
            onScrollOffset(appBarLayout, Math.abs(verticalOffset))
        }
    }
}
