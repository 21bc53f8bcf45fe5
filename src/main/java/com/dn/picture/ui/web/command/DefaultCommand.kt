package com.dn.picture.ui.web.command

import android.content.Context
import app.modular.common.function.TwoArgFunction
import bridge.command.BaseCommand
import com.google.gson.JsonObject
import common.callback.invokeCallback

/** The page's "default" command: only answers, so that the page knows the bridge is there. */
class DefaultCommand : BaseCommand() {

    override fun commandName(): String = "default"

    override fun execute(context: Context, request: JsonObject?, callback: TwoArgFunction<String, String, Unit>) {
        invokeCallback(callback, request) { "{}" }
    }
}
