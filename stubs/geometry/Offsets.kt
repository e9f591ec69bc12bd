// Stand-in for Compose UI's Offset accessors under a made-up name: x and y as two floats in one Long.
package geometry

object Offsets {
    fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    fun y(offset: Long): Float = Float.fromBits(offset.toInt())
}
