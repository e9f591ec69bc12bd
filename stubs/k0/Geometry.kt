// Stand-in for Compose UI's geometry Size and Offset helpers under their obfuscated names: two floats packed in one Long.
package k0

/** Size */
class f_2(@JvmField val a: Long) {
    companion object {
        /** equals */
        @JvmStatic
        fun a(first: Long, second: Long): Boolean = first == second

        /** height (GUESS: the low float; which side the ui5 lane reports isn't told) */
        @JvmStatic
        fun b(size: Long): Float = Float.fromBits(size.toInt())
    }
}

/** Offset: a holds it, packed. */
class c_2(@JvmField val a: Long) {
    companion object {
        /** x */
        @JvmStatic
        fun d(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

        /** y */
        @JvmStatic
        fun e(offset: Long): Float = Float.fromBits(offset.toInt())

        /** minus */
        @JvmStatic
        fun g(first: Long, second: Long): Long = pack(d(first) - d(second), e(first) - e(second))

        private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
