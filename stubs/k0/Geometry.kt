// Stand-in for Compose UI's geometry Size and Offset helpers under their obfuscated names: two floats packed in one Long.
package k0

/** Size */
class f_2(@JvmField val a: Long) {
    companion object {
        /** equals */
        @JvmStatic
        fun a(first: Long, second: Long): Boolean = first == second
    }
}

object c_2 {
    /** x */
    @JvmStatic
    fun d(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    /** y */
    @JvmStatic
    fun e(offset: Long): Float = Float.fromBits(offset.toInt())
}
