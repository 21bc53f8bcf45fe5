package app.sdk.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks every server call for a JSON answer.
 */
class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
    }
}
