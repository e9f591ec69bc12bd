// Stand-in for Compose UI text's FontWeight under its obfuscated name: a weight from 1 to 1000.
package Q0

class C_2(@JvmField val a: Int) {
    companion object {
        /** FontWeight.Normal */
        @JvmField
        val m = C_2(400)
    }
}
