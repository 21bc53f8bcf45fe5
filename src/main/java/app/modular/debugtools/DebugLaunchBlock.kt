package app.modular.debugtools

import app.base.service.config.env.EnvironmentProvider
import app.base.ui.toast.ToastUtil
import app.modular.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The debug menu's "refresh config": hands the current environment out again, so that every
 * observer of it reloads its server config.
 */
class DebugLaunchBlock(completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { refresh() }.startCoroutineUninterceptedOrReturn(continuation)

    private fun refresh() {
        val environment = ServiceLocator.get(EnvironmentProvider::class.java, "") ?: return
        environment.setEnvironment(environment.createEnvironment())
        ToastUtil.show("配置已刷新")
    }
}
