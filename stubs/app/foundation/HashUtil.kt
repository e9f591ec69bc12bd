// Stand-in for the compiler's outlined hashCode and toString steps under a made-up name.
package app.foundation

object HashUtil {
    /** Adds the field's hash to the running hash and multiplies for the next field. */
    @JvmStatic
    fun hashObject(value: Any, result: Int, multiplier: Int): Int = (value.hashCode() + result) * multiplier

    /** Appends the four parts in order. */
    @JvmStatic
    fun appendPairs(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first).append(second).append(third).append(fourth)
    }
}
