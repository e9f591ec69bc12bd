// Adapter for kotlin's lazy(mode, initializer) under the obfuscated name the route classes call.
package app.ui.kids

import android.os.Parcel
import base.LazyValue

object DoubleUtils {
    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): LazyValue<T> =
        object : LazyValue<T>, Lazy<T> by kotlin.lazy(mode, initializer) {}

    // Play services' SafeParcelReader steps, which the ads parcel creators call under this name.
    private fun size(parcel: Parcel, header: Int): Int =
        if (header and -0x10000 != -0x10000) header ushr 16 else parcel.readInt()

    /** Reads the object header; answers the position where the object ends. */
    @JvmStatic
    fun readHeader(parcel: Parcel): Int {
        val header = parcel.readInt()
        val size = size(parcel, header)
        val start = parcel.dataPosition()
        // require throws IllegalArgumentException, where SafeParcelReader throws its
        // ParseException, here and at the range check.
        require(header and 0xFFFF == 20293) { "Expected object header. Got 0x" + Integer.toHexString(header) }
        val end = start + size
        require(end in start..parcel.dataSize()) { "Size read is invalid start=$start end=$end" }
        return end
    }

    @JvmStatic
    fun ensureAtEnd(parcel: Parcel, end: Int) =
        require(parcel.dataPosition() == end) { "Overread allowed size end=$end" }

    @JvmStatic
    fun skipField(parcel: Parcel, header: Int) = parcel.setDataPosition(parcel.dataPosition() + size(parcel, header))

    @JvmStatic
    fun readInt(parcel: Parcel, header: Int): Int {
        // The size goes unchecked; SafeParcelReader throws unless it is four.
        size(parcel, header)
        return parcel.readInt()
    }

    @JvmStatic
    fun readString(parcel: Parcel, header: Int): String? = readField(parcel, header) { parcel.readString() }

    @JvmStatic
    fun readByteArray(parcel: Parcel, header: Int): ByteArray? = readField(parcel, header) { parcel.createByteArray() }

    private fun <T> readField(parcel: Parcel, header: Int, read: () -> T): T? {
        val size = size(parcel, header)
        if (size == 0) return null
        val start = parcel.dataPosition()
        val value = read()
        parcel.setDataPosition(start + size)
        return value
    }
}
