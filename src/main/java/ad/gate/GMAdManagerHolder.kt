/*
 * Holds ad SDK init state shared by the gate classes: InitCallback writes initialized and
 * initState, and GateService reads isInitialized.
 */
package ad.gate

import app.main.log.LogFacade
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow

object GMAdManagerHolder {

    /**
     * Starts at Unit; InitCallback sets it to true on success.
     */
    val initState = MutableStateFlow<Any>(Unit)

    var logger = LogFacade.getTaggedLogger(":Modular:Ad")

    var initialized = AtomicBoolean(false)

    fun isInitialized(): Boolean = initialized.get()
}
