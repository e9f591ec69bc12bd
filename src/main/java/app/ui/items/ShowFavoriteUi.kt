/*
 * Favorite state that is shown, with its current flag and click callback.
 */
package app.ui.items

data class ShowFavoriteUi(val isFavorite: Boolean, val onClick: () -> Unit) : FavoriteUiState
