/*
 * Poster for one profile, combining its id, title and image with layout style, rotation, poster
 * variant and favorite state.
 */
package app.ui.items

import app.kids.layout.Rotation
import app.kids.layout.Style

/**
 * Unlike the content items, it implements no interface and stores its image as a single String.
 */
data class ProfilePoster(
    val profileSophoraId: String,
    val title: String,
    val imageUrl: String?,
    val style: Style,
    val rotation: Rotation,
    val posterVariant: PosterVariant,
    val favoriteUiState: FavoriteUiState
) {
    override fun toString(): String =
        "Poster(profileSophoraId=$profileSophoraId, title=$title, imageUrl=$imageUrl, style=$style, rotation=$rotation, posterVariant=$posterVariant, favoriteUiState=$favoriteUiState)"
}
