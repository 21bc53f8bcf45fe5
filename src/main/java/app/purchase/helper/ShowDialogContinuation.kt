/*
 * Acts on a first-stage purchase result. A result of -1 shows PurchaseConfirmDialog and hands its
 * observed outcome to a LifeScopeConsumer built from the lifecycle scope and the callback. A
 * result of -2 logs an error and reports false at once. ShowDialogContinuation runs the same step
 * as a suspend block.
 */
package app.purchase.helper

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.dn.picture.ui.vip.dialog.PurchaseConfirmDialog
import app.main.log.LogFacade
import app.modular.common.function.ValueConsumer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

fun showDialogContinuation(
    result: Int?,
    scope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    resultCallback: ValueConsumer<Boolean>
) {
    // -1: show the confirm dialog, -2: report failure
    when (result) {
        -1 -> {
            PurchaseConfirmDialog().showAndObserve(fragmentManager, "PurchaseConfirmDialog")
                .subscribe(LifeScopeConsumer(scope, resultCallback))
        }

        -2 -> {
            LogFacade.scoped("vision:").logger.error("", "购买失败，再次确认弹窗", null)
            resultCallback.accept(false)
        }
    }
}

/** [showDialogContinuation] as the suspend block that LifeScopeFragmentConsumer hands to launchWhenResumed. */
class ShowDialogContinuation(
    private val result: Int?,
    private val scope: LifecycleCoroutineScope,
    private val fragmentManager: FragmentManager,
    private val resultCallback: ValueConsumer<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * callerScope is ignored; the lifecycle scope stored at construction is the one passed on.
     */
    override suspend fun invoke(callerScope: CoroutineScope) =
        showDialogContinuation(result, scope, fragmentManager, resultCallback)
}
