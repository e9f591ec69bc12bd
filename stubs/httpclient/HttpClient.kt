// Adapter: OkHttp's client and its builder under made-up names; the builder keeps the two settings the files set.
package httpclient

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class HttpClientBuilder {
    var retryOnConnectionFailure = true
    private var timeoutMs = 0L

    /** The whole call's timeout. */
    fun timeout(amount: Long, unit: TimeUnit) {
        timeoutMs = unit.toMillis(amount)
    }

    fun build(): OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(retryOnConnectionFailure)
        .callTimeout(timeoutMs, TimeUnit.MILLISECONDS)
        .build()
}

class HttpClient(builder: HttpClientBuilder = HttpClientBuilder()) {
    val okHttp: OkHttpClient = builder.build()
}
