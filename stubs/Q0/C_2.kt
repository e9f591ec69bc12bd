// Stand-in for Compose UI text's FontWeight under its obfuscated name: h is the weight, 1 to 1000.
package Q0

class C_2(@JvmField val h: Int) {
    companion object {
        /** FontWeight.Normal */
        @JvmField
        val m = C_2(400)
    }
}
