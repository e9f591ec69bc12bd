package app.filter

import app.ui.items.ErrorState

/**
 * Failed state holding the error to show.
 */
data class Failure(
    val errorState: ErrorState,
) : UiState
