// Adapter: media3's ParsableByteArray, TimestampAdjuster and empty byte array under the made-up `bytes` names the files use.
package bytes

typealias TimestampAdjuster = androidx.media3.common.util.TimestampAdjuster

object ByteArrays {
    @JvmField
    val EMPTY: ByteArray = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY
}

/** media3's ParsableByteArray, with the argument orders the files use. */
class ParsableByteArray(val array: androidx.media3.common.util.ParsableByteArray = androidx.media3.common.util.ParsableByteArray()) {
    val data: ByteArray get() = array.data
    val position: Int get() = array.position
    val limit: Int get() = array.limit()

    fun bytesLeft(): Int = array.bytesLeft()

    fun reset(limit: Int) = array.reset(limit)

    fun reset(limit: Int, data: ByteArray) = array.reset(data, limit)

    fun setPosition(position: Int) = array.setPosition(position)

    fun skipBytes(count: Int) = array.skipBytes(count)

    fun readUnsignedByte(): Int = array.readUnsignedByte()

    fun readUnsignedShort(): Int = array.readUnsignedShort()

    /** Reads [length] bytes into [buffer] from [offset] on. */
    fun readBytes(offset: Int, buffer: ByteArray, length: Int) = array.readBytes(buffer, offset, length)
}
