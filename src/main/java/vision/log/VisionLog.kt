/*
 * Provides the "vision:" tagged logger and a helper that prints a message at debug level with an
 * empty tag.
 */
package vision.log

import app.main.log.LogFacade

fun getLogger() =
  LogFacade.getTaggedLogger("vision:")

fun log(
  msg: String
) {
  getLogger().printer.debug("", msg, null)
}
