/*
 * Asks LogFacade for the "image"-tagged logger on each call.
 */
package app.image.support

import app.main.log.LogFacade

object ImageLog {
    @JvmStatic
    fun logger(): LogFacade.Logger = LogFacade.getTaggedLogger("image")
}
