/*
 * Handles the dislike dialog's callbacks; when a reason is selected, it empties the host's parent
 * container, and otherwise it only logs.
 */
package ad.ui

import android.util.Log
import app.ads.core.bridge.host.AdHost
import com.bytedance.sdk.openadsdk.TTAdDislike

class DislikeAdapter(private val adView: AdHost?) :
    TTAdDislike.DislikeInteractionCallback {
    override fun onShow() {
        Log.d("GroMsgAdapter", "onDislikeShow: ")
    }

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        Log.d("GroMsgAdapter", "onSelected: p0=[$position], p1=[$value], p2=[$enforce]")
        // With a null host or a null parent, a selection is only logged.
        if (adView != null) {
            val viewGroup = adView.getParent()
            if (viewGroup != null) {
                viewGroup.removeAllViews()
            }
        }
    }

    override fun onCancel() {
        Log.d("GroMsgAdapter", "onCancel: ")
    }

}
