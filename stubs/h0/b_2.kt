// Stand-in for an obfuscated merged holder under its obfuscated name; i is the value it holds (kind 11: a propagation context).
package h0

class b_2(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
    @JvmField
    var i: Any? = null
}
