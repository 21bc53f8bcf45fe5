/*
 * Bridges an ad's show callbacks to two actions: a show error runs only onDoneAction, while
 * closing runs onCloseAction and then onDoneAction; shown, click and info events are ignored.
 */
package app.picture.confirm.face

import app.ads.core.bridge.callback.AdShowCallback
import app.ads.core.bridge.model.AdInfo
import app.main.log.LogFacade

class PlaqueAdListener(
    private val onCloseAction: Runnable,
    private val onDoneAction: Runnable
) : AdShowCallback {

    override fun onShown() {
    }

    override fun onShowError(errorCode: Int, message: String) {
        val msg = "plaque -> onAdShowFail($errorCode, $message)."
        LogFacade.scoped("vision:").printer.info("", msg, null)
        onDoneAction.run()
    }

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
        LogFacade.scoped("vision:").printer.info("", "plaque -> onAdClosed().", null)
        onCloseAction.run()
        // onDoneAction runs on both the error and the close path, after any close work.
        onDoneAction.run()
    }

    override fun onAdInfo(adInfo: AdInfo?) {

    }

}
