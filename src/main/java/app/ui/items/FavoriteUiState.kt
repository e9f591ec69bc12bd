package app.ui.items

/** Whether and how the favourite button is shown. */
interface FavoriteUiState
