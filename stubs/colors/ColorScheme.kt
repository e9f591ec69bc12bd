// Stand-in for Compose foundation's RoundedCornerShape and CircleShape under made-up names (the files keep them among the theme's shapes).
package colors

/** A corner shape rounded by a percent of the shorter side, as I.e_2.a makes it. */
class ColorScheme(percent: Int) : I.d_2(percent)

object ThemeColors {
    /** CircleShape: every corner rounded by half. */
    @JvmField
    val DEFAULT = ColorScheme(50)
}
