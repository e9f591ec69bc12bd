// Stand-in for media3's ParsableByteArray under its obfuscated name: a byte array read from a position.
package h2

/**
 * There is no separate limit: bytes left and position checks use a's length, unlike media3's limit
 * field.
 */
class r_2(@JvmField var a: ByteArray) {
    private var position = 0

    constructor(limit: Int) : this(ByteArray(limit))

    /** bytesLeft */
    fun a(): Int = a.size - position

    /** setPosition */
    fun G(position: Int) {
        require(position in 0..a.size)
        this.position = position
    }

    /** readUnsignedByte */
    fun u(): Int = a[position++].toInt() and 0xFF

    /** readInt, big-endian */
    fun g(): Int = (u() shl 24) or (u() shl 16) or (u() shl 8) or u()

    /** readBytes into buffer at offset */
    fun e(offset: Int, buffer: ByteArray, length: Int) {
        System.arraycopy(a, position, buffer, offset, length)
        position += length
    }
}
