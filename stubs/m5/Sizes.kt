// Stand-in for the image loader's (coil) Size and Scale under their obfuscated names: a dimension is its pixels, or null where undefined.
package m5

enum class f_2 { FILL, FIT }

data class g_2(@JvmField val a: Int?, @JvmField val b: Int?) {
    companion object {
        /** ORIGINAL: both dimensions undefined */
        @JvmField
        val c = g_2(null, null)
    }
}
