/*
 * Wraps client and Retrofit setup in a Lazy, so nothing is built until its value is first read,
 * and each create call builds its own OkHttpClient.
 */
package app.sdk.net

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a Retrofit service on first use of the returned value.
 */
object HttpClientFactory {
    fun <T> create(
        baseUrl: String,
        service: Class<T>,
        converterFactory: Converter.Factory?,
        interceptors: List<Interceptor>
    ): Lazy<T> = lazy {
        val client = OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build()
        // Gson converts bodies unless another factory is given; Retrofit rejects a baseUrl whose
        // path does not end in "/".
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(converterFactory ?: GsonConverterFactory.create())
            .build()
            .create(service)
    }
}
