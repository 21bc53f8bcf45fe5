/*
 * Extends AdSource with a service-event hook whose default body does nothing; @CallSuper marks
 * that overrides should call it, and position, ext and listener may be null.
 */
package service.api

import android.content.Context
import androidx.annotation.CallSuper
import app.ads.base.AdSource
import app.ads.core.bridge.model.AdPosition
import service.api.listener.ServiceListener

interface ServiceEventHandler : AdSource {
    @CallSuper
    fun onServiceEvent(
        event: Int, context: Context,
        position: AdPosition?, ext: Map<String, Any?>?, adListener: ServiceListener?
    ) {
    }
}
