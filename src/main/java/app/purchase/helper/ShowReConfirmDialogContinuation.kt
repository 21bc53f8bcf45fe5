/*
 * Delivers the final purchase result. A result of -1 logs success, calls VipManager.post() and
 * reports true. Any other value, null included, logs a final failure and reports false.
 * DeliverResultContinuation runs the same step as a suspend block and ignores its scope and
 * completion.
 */
package app.purchase.helper

import com.dn.picture.ui.vip.VipManager
import app.main.log.LogFacade
import app.modular.common.function.ValueConsumer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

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
    // Unlike showDialogContinuation, every input reaches this call, so the callback fires exactly
    // once.
    resultCallback.accept(success)
}

/** [showReConfirmDialogContinuation] as the suspend block that LifeScopeConsumer hands to launchWhenResumed. */
class DeliverResultContinuation(
    private val result: Int?,
    private val resultCallback: ValueConsumer<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showReConfirmDialogContinuation(result, resultCallback)
}
