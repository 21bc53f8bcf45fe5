package com.dn.picture.ui.web.command

import android.content.Context
import app.modular.common.function.TwoArgFunction
import bridge.command.BaseCommand
import com.google.gson.JsonObject

/** The page's "custom" command: hands its params and callback to the hosting page's [handler]. */
class CustomCommand(
    private val handler: (JsonObject?, TwoArgFunction<String, String, Unit>) -> Unit
) : BaseCommand() {

    override fun commandName(): String = "custom"

    override fun execute(context: Context, request: JsonObject?, callback: TwoArgFunction<String, String, Unit>) {
        handler(request, callback)
    }
}
