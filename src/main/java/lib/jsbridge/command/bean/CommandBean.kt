package lib.jsbridge.command.bean

import com.google.gson.JsonObject

/**
 * A command that the page sends through `window.dnwx.sendCommand(json)`:
 * `{"command": "<name>", "params": {..., "callback": "<id the page waits on>"}}`.
 */
class CommandBean(
    private val command: String? = null,
    private val params: JsonObject? = null,
) {
    fun command(): String? = command

    fun params(): JsonObject? = params
}
