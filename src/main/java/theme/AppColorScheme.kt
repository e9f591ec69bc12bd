package theme

/** Theme colors as packed color values. */
class AppColorScheme(
    /** The system bars' color while the consent notice covers the screen. */
    val barColor: Long,
)
