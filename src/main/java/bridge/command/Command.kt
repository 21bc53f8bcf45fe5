/*
 * One bridge action, run with a context and an optional JSON request, which replies through
 * callback.
 */
package bridge.command

import android.content.Context
import app.modular.common.function.TwoArgFunction
import com.google.gson.JsonObject

interface Command {

    fun execute(
        context: Context,
        request: JsonObject?,
        callback: TwoArgFunction<String, String, Unit>
    )
}
