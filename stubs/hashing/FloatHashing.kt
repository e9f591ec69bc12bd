// Stand-in for one step of a generated hashCode under a made-up name.
package hashing

object FloatHashing {
    /** Adds the long field's hash and multiplies for the next field. */
    @JvmStatic
    fun hashStep(result: Int, value: Long, multiplier: Int): Int = (result + value.hashCode()) * multiplier
}
