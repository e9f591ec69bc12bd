// Stand-in for Compose's packed TextUnit helpers (TextUnitKt.getSp / pack) under the made-up name the files use.
package units

object DimensionConverter {
    /** Unit type bits of a packed TextUnit: Sp. (Em is 0x2_0000_0000.) */
    private const val SP = 0x1_0000_0000L

    /** A value in sp, packed as a TextUnit: unit type in the high word, float bits in the low one. */
    @JvmStatic
    fun convert(value: Double): Long = scale(SP, value.toFloat())

    /** TextUnitKt.getSp(Int) */
    @JvmStatic
    fun spFromInt(value: Int): Long = scale(SP, value.toFloat())

    /** TextUnitKt.getSp(Double) */
    @JvmStatic
    fun spFromDouble(value: Double): Long = scale(SP, value.toFloat())

    /** Packs [value] with the unit type bits [type]. */
    @JvmStatic
    fun scale(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xFFFF_FFFFL)
}
