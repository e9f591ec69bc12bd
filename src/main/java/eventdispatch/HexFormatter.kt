/*
 * Formats a number's low byte as two uppercase hex digits; 255 gives FF, and 300 gives 2C.
 */
package eventdispatch

object HexFormatter : Function1<Any?, String?> {

    override operator fun invoke(obj: Any?): String? {
        val numberObj = obj as Number
        val format = String.format("%02X", *(arrayOf(numberObj.toByte())).copyOf(1))
        return format
    }
}
