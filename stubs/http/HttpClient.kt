// Adapter: OkHttp's client and its builder, and media3's HTTP data source factory, under the made-up names the files use.
package http

import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class HttpClientBuilder {
    val interceptors = ArrayList<Interceptor>()
    /** The whole-call timeout; 0 means none. */
    var timeoutMillis = 0L
    private var connectTimeoutMillis = 10_000L

    fun connectTimeout(timeout: Long, unit: TimeUnit): HttpClientBuilder {
        connectTimeoutMillis = unit.toMillis(timeout)
        return this
    }

    fun build(): OkHttpClient = OkHttpClient.Builder().apply {
        interceptors.forEach { addInterceptor(it) }
        callTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
        connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
    }.build()
}

class HttpClient private constructor(val client: OkHttpClient) : Call.Factory by client {
    constructor(builder: HttpClientBuilder) : this(builder.build())
}

typealias HttpDataSourceFactory = androidx.media3.datasource.DefaultHttpDataSource.Factory
