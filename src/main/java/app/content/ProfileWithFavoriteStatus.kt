/*
 * Pairs a Profile with its favorite flag, and exposes both as plain Java fields.
 */
package app.content

data class ProfileWithFavoriteStatus(@JvmField val profile: Profile, @JvmField val isFavorite: Boolean)
