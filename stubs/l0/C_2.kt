// Stand-in for Compose UI's LinearGradient brush under its obfuscated name: colors, stops, start and end (packed offsets), tile mode.
package l0

class C_2(
    @JvmField val colors: List<Any?>,
    @JvmField val stops: List<Float>?,
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val tileMode: Int,
) : p_2()
