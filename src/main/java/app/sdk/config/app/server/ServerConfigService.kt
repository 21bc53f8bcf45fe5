package app.sdk.config.app.server

import android.net.Uri
import app.util.CoroutineUtils
import com.camera.littlesweets.R
import com.didi.drouter.annotation.Service

/**
 * Reads the server's address from the settings: the system properties stock.api.url and
 * stock.upload.url if set, else the strings stock_api_url and stock_upload_url.
 */
@Service(function = [ServerConfigSource::class], cache = 2)
class ServerConfigService : ServerConfigSource {
    override val config: ServerConfigSource.Config by lazy {
        val context = CoroutineUtils.appContext()
        val api = Uri.parse(System.getProperty("stock.api.url") ?: context.getString(R.string.stock_api_url))
        val upload = System.getProperty("stock.upload.url") ?: context.getString(R.string.stock_upload_url)
        ServerConfigSource.Config(ServerConfigSource.Endpoint(api.scheme ?: "http", api.encodedAuthority ?: "", upload))
    }
}
