/*
 * Turns show events into replies: onAdInfo reports adState 0, onShowError reports 1, and a close
 * that comes before any onAdInfo also reports 1. onShown and onAdClicked send nothing.
 */
package bridge.handler

import app.ads.core.bridge.callback.AdShowCallback
import app.ads.core.bridge.model.AdInfo
import app.modular.common.function.TwoArgFunction
import com.google.gson.JsonObject

class ShowAdListener(
    val command: ShowAdCommand,
    val request: JsonObject?,
    val callback: TwoArgFunction<String, String, Unit>
) : AdShowCallback {
    private var adShown = false
    override fun onShowError(code: Int, message: String) {
        ShowAdCommand.sendResult(command, 1, request, callback)
    }

    override fun onShown() {
    }

    override fun onAdInfo(adInfo: AdInfo?) {
        adShown = true
        ShowAdCommand.sendResult(command, 0, request, callback)
    }

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
        // adShown stops a close that follows a successful onAdInfo from sending a second, failing
        // reply.
        if (!adShown)
            ShowAdCommand.sendResult(command, 1, request, callback)
    }
}
