/*
 * Resumes the suspended caller with true when the ad callback fires; since a continuation resumes
 * only once, onAction must not fire twice.
 */
package app.picture.confirm.face

import app.launch.AdCallback
import app.main.log.LogFacade
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class PlaqueTriggerCallback(private val continuation: CancellableContinuation<Boolean>) : AdCallback() {

    override fun onAction() {
        LogFacade.scoped("vision:").printer.info("", "plaque -> trigger.", null)
        continuation.resume(true)
    }

}
