/*
 * Lazily creates one shared logger scoped to "stat" on first use.
 */
package app.stat

import app.main.log.LogFacade

object StatLoggerHolder {
    val logger by lazy { LogFacade.scoped("stat") }
}
