/*
 * Pairs a Video with whether it is marked as a favorite.
 */
package app.content

data class VideoWithFavoriteStatus(val video: Video, val isFavorite: Boolean)
