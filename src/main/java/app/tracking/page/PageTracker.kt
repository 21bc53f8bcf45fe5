/*
 * Reports show and click events under the "functioin_page" event name, each built on a fresh map
 * that PathUtils fills with path fields. trackFunctionPage and trackHomePage send show events, and
 * trackPage sends clicks. The page field always comes from pageName, and an empty sub page,
 * function or action string is left out of the map.
 */
package app.tracking.page

import android.text.TextUtils
import app.stat.BaseEventTracker
import app.stat.PageType
import stat.sdk.path.PathUtils

object PageTracker : BaseEventTracker() {
    /**
     * 功能页面
     */
    fun trackFunctionPage(page: PageType, subPage: String = "", function: String = "") {
        val map = mutableMapOf<String, String>()
        PathUtils.putPage(map, pageName(page))
        if (!TextUtils.isEmpty(subPage)){
            PathUtils.putSubPage(map, subPage)
        }
        if (!TextUtils.isEmpty(function)){
            PathUtils.putFunction(map, function)
        }
        trackShow("functioin_page", map)
    }

    /**
     * 首页
     */
    fun trackHomePage() {
        val map = mutableMapOf<String, String>()
        PathUtils.putPage(map, pageName(PageType.HOME_PAGE))
        // The home page is always reported with the fixed function "all" and no sub page.
        PathUtils.putFunction(map, "all")
        trackShow("functioin_page", map)

    }

    /**
     * 功能页面统一点击事件
     */
    fun trackPage(pageType: PageType, function: String, action: String) {
        val map = mutableMapOf<String, String>()
        PathUtils.putPage(map, pageName(pageType))
        // The caller's function goes into the sub page slot and the action into the function slot,
        // one level down from trackFunctionPage's layout.
        if (!TextUtils.isEmpty(function)){
            PathUtils.putSubPage(map, function)
        }
        if (!TextUtils.isEmpty(action)){
            PathUtils.putFunction(map, action)
        }
        trackClick("functioin_page", map)
    }

    // Tracking name of a page, chosen by the page type's declaration order
    private fun pageName(page: PageType): String {
        // Reordering PageType silently changes the reported names, and a seventh constant (ordinal
        // 6) throws NoWhenBranchMatchedException.
        return when (page.ordinal) {
            0 -> "home_page"
            1 -> "AI_page"
            2 -> "photo_page"
            3 -> "video_page"
            4 -> "personal_page"
            5 -> "test_page"
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
