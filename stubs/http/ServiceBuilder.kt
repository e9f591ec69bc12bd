// Adapter: Retrofit's builder under the made-up name the files use.
package http

import okhttp3.Call
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit checks the base URL in baseUrl(), but this stub only checks it in build().
 */
class ServiceBuilder(val kind: Int) {
    var callFactory: Call.Factory? = null
    val converterFactories: MutableList<Converter.Factory> = ArrayList()
    private var baseUrl: String? = null

    fun baseUrl(url: String): ServiceBuilder {
        baseUrl = url
        return this
    }

    fun build(): Retrofit = Retrofit.Builder().apply {
        baseUrl(checkNotNull(baseUrl) { "Base URL required." })
        callFactory?.let { callFactory(it) }
        converterFactories.forEach { addConverterFactory(it) }
    }.build()
}
