/*
 * Sends ad-module messages to the logger tagged ":Modular:Ad".
 */
package ad.log

import app.main.log.LogFacade

object AdLog {
    private val logger = LogFacade.getTaggedLogger(":Modular:Ad")

    @JvmStatic
    fun log(msg: String) {
        logger.nativeLogger.log("", msg, null)
    }
}
