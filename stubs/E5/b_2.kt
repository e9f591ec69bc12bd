// Stand-in for Sentry's Baggage under its obfuscated name: its sentry- values.
package E5

class b_2 {
    @JvmField
    val values = LinkedHashMap<String, String>()
}
