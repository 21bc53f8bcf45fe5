/*
 * Reports "task_process" events, as clicks from trackTaskProcess and as shows from
 * trackTaskProcessView. Both start from buildCommonParams, which puts the explored goods id as the
 * sub page, and then add each non-empty argument through PathUtils. Neither sets a default page,
 * so a call without one sends no page field.
 */
package app.tracking.page

import android.text.TextUtils
import app.home.state.ExploreState
import app.stat.BaseEventTracker
import stat.sdk.path.PathUtils

object TaskProcessTracker : BaseEventTracker() {
    fun trackTaskProcess(
        page: String = "",
        subPage: String = "",
        function: String = "",
        action: String = "",
        result: String = "",
        status: String = "",
        reason: String = ""
    ) {
        val map = buildCommonParams()
        if (!TextUtils.isEmpty(page)) {
            PathUtils.putPage(map, page)
        }
        if (!TextUtils.isEmpty(subPage)) {
            // A non-empty subPage is put after the goods id already stored under the sub page key.
            PathUtils.putSubPage(map, subPage)
        }
        if (!TextUtils.isEmpty(function)) {
            PathUtils.putFunction(map, function)
        }
        if (!TextUtils.isEmpty(action)) {
            PathUtils.putAction(map, action)
        }
        if (!TextUtils.isEmpty(result)) {
            PathUtils.putResult(map, result)
        }
        if (!TextUtils.isEmpty(status)) {
            PathUtils.putStatus(map, status)
        }
        if (!TextUtils.isEmpty(reason)) {
            PathUtils.putReason(map, reason)
        }
        trackClick("task_process", map)
    }

    /**
     * There is no subPage parameter, so the show event's sub page is only the goods id from
     * buildCommonParams.
     */
    fun trackTaskProcessView(
        page: String = "",
        function: String = "",
        action: String = "",
        result: String = "",
        status: String = "",
        reason: String = ""
    ) {
        val map = buildCommonParams()
        if (!TextUtils.isEmpty(page)) {
            PathUtils.putPage(map, page)
        }
        if (!TextUtils.isEmpty(function)) {
            PathUtils.putFunction(map, function)
        }
        if (!TextUtils.isEmpty(action)) {
            PathUtils.putAction(map, action)
        }
        if (!TextUtils.isEmpty(result)) {
            PathUtils.putResult(map, result)
        }
        if (!TextUtils.isEmpty(status)) {
            PathUtils.putStatus(map, status)
        }
        if (!TextUtils.isEmpty(reason)) {
            PathUtils.putReason(map, reason)
        }
        trackShow("task_process", map)


    }


    /**
     * Unlike SalePageTracker's version, this sets only the sub page to the goods id and leaves the
     * page for callers.
     */
    override fun buildCommonParams(): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        PathUtils.putSubPage(map, ExploreState.getGoodsId(null))
        return map
    }

}
