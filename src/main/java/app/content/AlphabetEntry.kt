package app.content

/** One profile on the discover-by-letter screen, filed under [letter]. */
data class AlphabetEntry(@JvmField val letter: Char, val profile: ProfileInfo, val isFavorite: Boolean)
