// Stand-in for the shared string-building helpers that the lowered toString bodies call, under their obfuscated name.
package c1

object a_2 {
    /** A builder holding the four parts and the start of the next field's name. */
    @JvmStatic
    fun o(prefix: String, value: String, separator: String, value2: String, next: String): StringBuilder =
        StringBuilder().append(prefix).append(value).append(separator).append(value2).append(next)

    /** Appends the last value and the closing text, and returns the whole string. */
    @JvmStatic
    fun l(builder: StringBuilder, value: String, tail: String): String = builder.append(value).append(tail).toString()

    /** Appends the last value and the closing character, and returns the whole string. */
    @JvmStatic
    fun k(builder: StringBuilder, value: Int, tail: Char): String = builder.append(value).append(tail).toString()

    /** media3's Log.w(tag, prefix + value) with the message built inline */
    @JvmStatic
    fun s(value: Int, prefix: String, tag: String) = androidx.media3.common.util.Log.w(tag, prefix + value)
}
