/*
 * Handles showAd. It needs an Activity context, an ad bridge, a parsed request and hasAd true for
 * the adId. If any of these is missing, it replies adState 1 at once. Otherwise it passes the ad
 * to the bridge's preloadAd with an ActivityHost, and ShowAdListener sends the reply later.
 */
package bridge.handler

import android.app.Activity
import android.content.Context
import android.util.Log
import app.modular.ServiceLocator
import app.ads.core.bridge.AdBridge
import app.ads.core.bridge.host.ActivityHost
import app.modular.common.function.TwoArgFunction
import bridge.command.BaseCommand
import bridge.model.AdRequest
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import common.callback.invokeCallback

class ShowAdCommand : BaseCommand() {

    override fun commandName(): String {
        return "showAd"
    }

    override fun execute(
        context: Context,
        request: JsonObject?,
        callback: TwoArgFunction<String, String, Unit>
    ) {


        // Only an Activity can host the ad; any other Context, such as an application context,
        // leads to the failure reply.
        val activity = if (context is Activity) context else null
        val adBridge = ServiceLocator.get(AdBridge::class.java, "")

        val adRequest = try {
            val gson = GsonBuilder().create()
            gson.fromJson(request.toString(), AdRequest::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        Log.d("Tom", "loadAndShow: $adRequest")
        if (activity == null || adBridge == null || adRequest == null || !adBridge.hasAd(adRequest.adId)) {
            sendResult(this, 1, request, callback)
        } else {
            // The listener keeps request and callback so that its later events reply to this same
            // call.
            adBridge.preloadAd(
                "", adRequest.adId,
                ActivityHost(activity),
                ShowAdListener(this, request, callback)
            )
        }
    }

    companion object {
        // adState: 0 once the ad was shown, 1 when showing failed
        fun sendResult(
            command: ShowAdCommand,
            status: Int,
            request: JsonObject?,
            callback: TwoArgFunction<String, String, Unit>
        ) {
            // The reply is the JSON map {"adState":status}, so status 0 gives {"adState":0}; if
            // Gson throws, an empty string is sent instead.
            invokeCallback(callback, request) {
                val response = mapOf("adState" to status)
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
}
