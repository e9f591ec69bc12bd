// Stand-in for Sentry's BaggageHeader under its obfuscated name: the baggage's values as a header, after the outgoing third-party entries.
package C7

object f_2 {
    /** fromBaggageAndOutgoingHeader: null when there is nothing to send */
    @JvmStatic
    fun f(baggage: E5.b_2, outgoing: List<*>?): String? {
        // Values are joined as they are, whereas Sentry's baggage header URL-encodes them.
        val parts = outgoing.orEmpty().map { it.toString() } + baggage.values.map { (key, value) -> "sentry-$key=$value" }
        return if (parts.isEmpty()) null else parts.joinToString(",")
    }
}
