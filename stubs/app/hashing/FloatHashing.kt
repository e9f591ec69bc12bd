// Stand-in for one step of a generated hashCode under a made-up name.
package app.hashing

object FloatHashing {
    /** Adds the float field's hash and multiplies for the next field. */
    @JvmStatic
    fun hashFloat(result: Int, value: Float, multiplier: Int): Int = (value.hashCode() + result) * multiplier

    /** Adds the long field's hash and multiplies for the next field. */
    @JvmStatic
    fun hashLong(result: Int, value: Long, multiplier: Int): Int = (value.hashCode() + result) * multiplier
}
