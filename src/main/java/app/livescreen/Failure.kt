package app.livescreen

import app.ui.items.ErrorState

/**
 * Failure state holding the error to show
 */
data class Failure(
    val errorState: ErrorState,
) : UiState
