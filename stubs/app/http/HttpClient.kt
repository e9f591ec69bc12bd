// Adapter: OkHttp's client and its builder under the made-up names the files use.
package app.http

import okhttp3.OkHttpClient

typealias HttpClient = OkHttpClient

/** OkHttp's client builder. */
class ClientFactory {
    @JvmField val builder = OkHttpClient.Builder()
}

/** The client [factory] builds, as the client's own constructor would. */
fun HttpClient(factory: ClientFactory): OkHttpClient = factory.builder.build()
