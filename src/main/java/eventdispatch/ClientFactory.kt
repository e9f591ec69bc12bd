/*
 * Supplies one of two dispatch dependencies, chosen by kind: kind 0 returns a Moshi adapter for
 * JSON objects typed as Map<String, Any>, and kind 1 returns an EventApi built on a new HTTP
 * client with a Moshi converter. Instances are handed to lazy(), so invoke runs when the holder's
 * value is first read.
 */
package eventdispatch

import conversion.Converter
import helpers.ComposeHelpers
import json.Moshi
import jsontypes.JsonUtil
import network.Builder
import network.HttpClient
import network.HttpClientBuilder

class ClientFactory private constructor(val kind: Int, val moshi: Moshi) : Function0<Any> {

    /**
     * Kind 0 builds the JSON adapter that turns event payloads into request bodies.
     */
    constructor(moshi: Moshi) : this(0, moshi)

    /**
     * Kind 1 builds the EventApi; the dispatcher argument only selects this kind.
     */
    constructor(dispatcher: EventDispatcher, moshi: Moshi) : this(1, moshi)

    override fun invoke(): Any =
        when (kind) {
            0 -> moshi.adapter<Any>(
                ComposeHelpers.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    Any::class.java
                ),
                JsonUtil.NO_ANNOTATIONS,
                null
            )
            else -> {
                val clientBuilder = HttpClientBuilder()
                val client = HttpClient(clientBuilder)
                val builder = Builder(19)
                builder.client = client
                builder.baseUrl("https://0.0.0.0")
                if (moshi == null) {
                    throw NullPointerException("moshi == null")
                }
                builder.converters.add(Converter(moshi, true))
                builder.build().create(EventApi::class.java) as EventApi
            }
        }
}
