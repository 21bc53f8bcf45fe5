/*
 * Handles showToast by showing the raw request JSON text as a toast, then replying with a fixed
 * success message.
 */
package bridge.handler

import android.content.Context
import app.modular.common.function.TwoArgFunction
import app.base.ui.toast.ToastUtil
import bridge.command.BaseCommand
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import common.callback.invokeCallback

class ShowToastCommand : BaseCommand() {
    override fun commandName(): String {
        return "showToast"
    }

    override fun execute(
        context: Context,
        request: JsonObject?,
        callback: TwoArgFunction<String, String, Unit>
    ) {

        // A null request shows the text "null".
        ToastUtil.show(request.toString())
        
        // The reply is {"message":"showToast Success!!"}, or an empty string if Gson throws.
        invokeCallback(callback, request) {
            val response = mapOf("message" to "showToast Success!!")
            val json = try {
                val gson = GsonBuilder().create()
                gson.toJson(response)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            json ?: ""
        }
    }
}
