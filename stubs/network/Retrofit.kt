// Adapter: OkHttp's client, request body and protocol and Retrofit's builder under the made-up `network` names the files use.
package network

import retrofit2.Converter
import retrofit2.Retrofit

typealias HttpClient = http.HttpClient
typealias HttpClientBuilder = http.HttpClientBuilder
typealias Event = okhttp3.RequestBody

class Builder(val kind: Int) {
    var client: okhttp3.Call.Factory? = null
    val converters: MutableList<Converter.Factory> = ArrayList()
    private var baseUrl: String? = null

    /**
     * Retrofit rejects a malformed URL here, but this stub waits until build().
     */
    fun baseUrl(url: String): Builder {
        baseUrl = url
        return this
    }

    fun build(): Retrofit = Retrofit.Builder().apply {
        baseUrl(checkNotNull(baseUrl) { "Base URL required." })
        client?.let { callFactory(it) }
        converters.forEach { addConverterFactory(it) }
    }.build()
}

typealias Protocol = okhttp3.Protocol
