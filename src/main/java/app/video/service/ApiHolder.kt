/*
 * Builds the StockApi client once per process and serves the upload URL; both come from the
 * ServerConfigSource endpoint, read on first use. The base URL keeps only the scheme and host, so
 * StockApi's paths resolve from the server root.
 */
package app.video.service

import app.modular.ServiceLocator
import app.sdk.config.app.server.ServerConfigSource
import app.sdk.net.HttpClientFactory
import app.sdk.net.interceptor.CommonInterceptor
import stock.http.interceptor.HeaderInterceptor
import okhttp3.Interceptor

internal class ApiHolder {
    val api by lazy {
        val endpoint = ServiceLocator.get(ServerConfigSource::class.java, "").config.endpoint
        val headerInterceptor = HeaderInterceptor()
        val list = ArrayList<Interceptor>()
        // HeaderInterceptor is listed ahead of CommonInterceptor in the list passed to the
        // factory.
        list.add(headerInterceptor)
        list.add(CommonInterceptor())

        HttpClientFactory.create(
            "${endpoint.scheme}://${endpoint.host}/",
            StockApi::class.java,
            null,
            list
        )
    }

    /**
     * Where uploads are posted; read once, on first use, like the host.
     */
    val uploadUrl by lazy {
        ServiceLocator.get(ServerConfigSource::class.java, "").config.endpoint.uploadUrl
    }

    companion object {
        /**
         * SYNCHRONIZED lazy makes concurrent first callers share one instance.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiHolder() }
        fun getInstance(): ApiHolder = instanceLazy.value
    }
}
