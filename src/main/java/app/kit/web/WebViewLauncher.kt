package app.kit.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.base.store.KeyValueStore
import app.web.model.WebRequest
import com.calrinex.web.WebViewActivity

/**
 * Opens a URL in the in-app web page: the request is handed over under "web.req", where
 * WebViewActivity takes it.
 */
object WebViewLauncher {
    class Params(val url: String)

    @JvmStatic
    fun launch(context: Context, params: Params) {
        KeyValueStore.get().put("web.req", WebRequest(params.url))
        val intent = Intent(context, WebViewActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
