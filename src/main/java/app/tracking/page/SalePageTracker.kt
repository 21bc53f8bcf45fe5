/*
 * Sends "sale_page" click events on top of common params. The page is taken from the current
 * purchase scene and the sub page from the explored goods id.
 */
package app.tracking.page

import app.purchase.helper.CurrentScene
import app.purchase.helper.PurchaseScene
import app.stat.BaseEventTracker
import app.home.state.ExploreState
import stat.sdk.path.PathUtils

object SalePageTracker: BaseEventTracker() {

    override fun buildCommonParams(): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        // With no current scene, the page falls back to the AppOpenScene name.
        PathUtils.putPage(map, (CurrentScene.scene ?: PurchaseScene.AppOpenScene).sceneName)
        PathUtils.putSubPage(map, ExploreState.getGoodsId(null))
        return map
    }

    fun trackSalePage(function: String, action: String){
        val map = buildCommonParams()
        // Function and action are put even when empty, unlike the other trackers.
        PathUtils.putFunction(map, function)
        PathUtils.putAction(map, action)
        trackClick("sale_page", map)
    }

    // the names the pay screens call these by
    fun tracktoSalePage(function: String, action: String) = trackSalePage(function, action)

    fun commonParams(): MutableMap<String, String> = buildCommonParams()

    /**
     * Sends any event name with the caller's map as given, without adding the common params.
     */
    fun track(event: String, map: Map<String, String>) = trackClick(event, map)
}
