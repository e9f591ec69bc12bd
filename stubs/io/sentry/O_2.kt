// Stand-in for Sentry's ISpan under its obfuscated name: the data set on a span is kept, nothing is sent.
package io.sentry

open class O_2 {
    val data = LinkedHashMap<String, Any?>()

    /** setData(key, value), under its obfuscated name and argument order */
    fun n(value: Any?, key: String) {
        data[key] = value
    }

    /**
     * A new trace id for each span; in Sentry, a transaction's spans share one.
     */
    private val traceId = java.util.UUID.randomUUID().toString().replace("-", "")
    private val spanId = G1_2()

    /** isNoOp */
    fun j(): Boolean = false

    /** toSentryTrace: the sentry-trace header value */
    fun c(): String = "$traceId-$spanId"

    /** toBaggageHeader: a span of this stand-in carries no baggage */
    fun k(@Suppress("UNUSED_PARAMETER") thirdPartyBaggageHeaders: List<*>?): String? = null
}
