// Stand-in for Compose UI's IntOffset and IntSize helpers under made-up names: two ints packed in one Long.
package app.density

object IntOffsets {
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun describe(offset: Long): String = "(${(offset shr 32).toInt()}, ${offset.toInt()})"
}

object IntSizes {
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun describe(size: Long): String = "${(size shr 32).toInt()} x ${size.toInt()}"
}
