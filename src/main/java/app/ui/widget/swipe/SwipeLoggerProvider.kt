/*
 * Function object that fetches a LogFacade logger tagged "SwipeDetectView" each time it is called.
 */
package app.ui.widget.swipe

import app.main.log.LogFacade

internal object SwipeLoggerProvider : () -> LogFacade.Logger {
    override fun invoke(): LogFacade.Logger {
        return LogFacade.getTaggedLogger("SwipeDetectView")
    }
}
