/*
 * Sends "personal_page" click events whose path map holds only the arguments that are non-empty.
 * Every parameter defaults to an empty string, so a call with no arguments sends an empty map.
 */
package app.tracking.page

import android.text.TextUtils
import app.stat.BaseEventTracker
import stat.sdk.path.PathUtils

object PersonalPageTracker:BaseEventTracker() {

    fun trackPersonalPage(page: String = "", subPage: String = "", function: String = "", action: String = "", result: String = "", status: String = "", reason: String = ""){
        // This starts from an empty map rather than buildCommonParams, unlike TaskProcessTracker,
        // so no goods id is added here.
        val map = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(page)){
            PathUtils.putPage(map, page)
        }
        if (!TextUtils.isEmpty(subPage)){
            PathUtils.putSubPage(map, subPage)
        }
        if (!TextUtils.isEmpty(function)){
            PathUtils.putFunction(map, function)
        }
        if (!TextUtils.isEmpty(action)){
            PathUtils.putAction(map, action)
        }
        if (!TextUtils.isEmpty(result)){
            PathUtils.putResult(map, result)
        }
        if (!TextUtils.isEmpty(status)){
            PathUtils.putStatus(map, status)
        }
        if (!TextUtils.isEmpty(reason)){
            PathUtils.putReason(map, reason)
        }
        trackClick("personal_page", map)
    }

}
