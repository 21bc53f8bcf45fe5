/*
 * Receives express-render events from the mediation SDK; every callback body is empty, so render,
 * impression and click events passed here have no effect.
 */
package ad.ui

import android.view.View
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

class ExpressRenderAdapter : MediationExpressRenderListener {
    override fun onRenderSuccess(view: View, width: Float, height: Float, isExpress: Boolean) {

    }

    override fun onRenderFail(view: View, msg: String, code: Int) {
    }

    override fun onAdShow() {
    }

    override fun onAdClick() {

    }


}
