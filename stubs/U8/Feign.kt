// Adapter: the Feign HTTP client's annotations, builder, instance and target under the obfuscated names the files use.
package U8

import feign.Feign
import feign.Target

typealias O_2 = feign.RequestLine
typealias x_2 = feign.HeaderMap
typealias y_2 = feign.Headers

/** The Feign instance. */
typealias I_2 = Feign

/** Creates a client for [target]. */
fun <T> Feign.a(target: Target<T>): T = newInstance(target)

/** A client interface bound to a fixed URL. */
class h0_2<T>(type: Class<T>, url: String) : Target.HardCodedTarget<T>(type, url)

/** Feign's builder: [x] is the HTTP client, [p] the response decoder. */
class v_2 {
    @JvmField
    var x: feign.Client? = null
    @JvmField
    var p: feign.codec.Decoder? = null

    val h: v_2 get() = this

    fun a(): Client {
        val builder = Feign.builder()
        x?.let { builder.client(it) }
        p?.let { builder.decoder(it) }
        return Client(builder.build())
    }

    /** The built Feign instance, with [a] as a member so callers need no import for it. */
    class Client(private val feign: Feign) : Feign() {
        override fun <T> newInstance(target: Target<T>): T = feign.newInstance(target)

        fun <T> a(target: Target<T>): T = newInstance(target)
    }
}
