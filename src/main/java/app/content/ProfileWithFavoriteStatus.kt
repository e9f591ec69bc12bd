package app.content

/**
 * The favorite flag sits outside Profile; equality compares both profile and flag.
 */
data class ProfileWithFavoriteStatus(val profile: Profile, val isFavorite: Boolean)
