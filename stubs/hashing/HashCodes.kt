// Stand-in for the hash helper that media3's value classes fold their fields with, under a made-up name.
package hashing

object HashCodes {
    /**
     * Starts a field-by-field hash: [seed] is the starting value already multiplied by [multiplier]
     * (17 * 31 = 527), to which [value]'s hash is added.
     */
    @JvmStatic
    fun combine(seed: Int, multiplier: Int, value: Any?): Int = seed + (value?.hashCode() ?: 0)
}
