package theme

/** Theme colors as packed color values. */
class AppColorScheme(
    /** The system bars' color while the consent notice covers the screen. */
    val barColor: Long,
    /** Links in running text: the kids' yellow (LocalKidsColorScheme's primary). */
    val link: Long = 0xFFFFD400 shl 32,
)
