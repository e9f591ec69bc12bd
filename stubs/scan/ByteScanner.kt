// Stand-in for media3's PS seeker helper that reads a big-endian int without moving.
package scan

object ByteScanner {
    @JvmStatic
    fun peekIntAt(position: Int, data: ByteArray): Int =
        ((data[position].toInt() and 0xFF) shl 24) or ((data[position + 1].toInt() and 0xFF) shl 16) or
            ((data[position + 2].toInt() and 0xFF) shl 8) or (data[position + 3].toInt() and 0xFF)
}
