/*
 * Handles loadAd: it parses the request into an AdRequest and, if an ad bridge is found and hasAd
 * is false for that adId, asks the bridge to load one. Load progress is only written to the log,
 * and execute never calls callback, so the caller gets no reply.
 */
package bridge.handler

import android.util.Log
import app.modular.ServiceLocator
import app.ads.core.bridge.AdBridge
import app.ads.core.bridge.callback.AdLoadCallback
import app.modular.common.function.TwoArgFunction
import bridge.command.BaseCommand
import bridge.model.AdRequest
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import android.content.Context

class LoadAdCommand : BaseCommand() {

    override fun commandName(): String {
        return "loadAd"
    }

    override fun execute(
        context: Context,
        request: JsonObject?,
        callback: TwoArgFunction<String, String, Unit>
    ) {
        // A null request becomes the text "null", which Gson reads as null; that case and any
        // parse error both give null, and the command then does nothing.
        val adRequest = try {
            val gson = GsonBuilder().create()
            gson.fromJson(request.toString(), AdRequest::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val adBridge = ServiceLocator.get(AdBridge::class.java, "")
        if (adRequest != null && adBridge != null) {
            val adId: String = adRequest.adId
            // A repeated loadAd call for an id whose hasAd is already true starts no new request.
            if (!adBridge.hasAd(adId)) {
                adBridge.requestAd("", adId, LoadAdCallback())
            }
        }
    }

    class LoadAdCallback : AdLoadCallback {
        override fun onAdCache() {
            Log.d("Tom", "onAdCache: ")
        }

        override fun onAdLoadStart() {
            Log.d("Tom", "onAdLoadStart: ")
        }

        override fun onAdLoadEnd() {
            Log.d("Tom", "onAdLoadEnd: ")
        }

        override fun onAdLoading() {
            Log.d("Tom", "onAdLoading: ")
        }

        override fun onLoadError(code: Int, message: String) {
            Log.d("Tom", "onAdLoadFail: $code  $message")
        }
    }
}
