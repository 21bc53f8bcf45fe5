package common.callback

import app.modular.common.function.TwoArgFunction
import com.google.gson.JsonObject

/**
 * Answers a page command: sends [result] to the callback id that the page put in the command's params
 * (`"callback"`). A command without one is not answered.
 */
fun invokeCallback(
    callback: TwoArgFunction<String, String, Unit>,
    request: JsonObject?,
    result: () -> String
) {
    val id = request?.get("callback")?.takeIf { it.isJsonPrimitive }?.asString
    if (id.isNullOrEmpty()) return
    callback.apply(id, result())
}
