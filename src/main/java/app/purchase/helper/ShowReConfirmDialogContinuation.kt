package app.purchase.helper

import com.dn.picture.ui.vip.VipManager
import app.main.log.LogFacade
import app.modular.common.function.ValueConsumer

/**
 * Only -1 counts as success and posts the VIP event. Null or any other code is a failure.
 */
fun showReConfirmDialogContinuation(result: Int?, resultCallback: ValueConsumer<Boolean>) {
    var success = false
    when (result) {
        -1 -> {
            LogFacade.scoped("vision:").logger.info("", "购买成功", null)
            VipManager.post()
            success = true
        }

        else -> {
            LogFacade.scoped("vision:").logger.error("", "购买失败，最终", null)
            success = false
        }
    }
    // Called exactly once, after the event post on success.
    resultCallback.accept(success)
}
