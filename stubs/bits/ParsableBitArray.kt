// Adapter: media3's ParsableBitArray under the made-up name the files use, built from (limit, data).
package bits

class ParsableBitArray(limit: Int, data: ByteArray) {
    private val bits = androidx.media3.common.util.ParsableBitArray(data, limit)

    val data: ByteArray get() = bits.data

    fun setPosition(position: Int) = bits.setPosition(position)

    fun readBits(count: Int): Int = bits.readBits(count)

    fun skipBits(count: Int) = bits.skipBits(count)
}
